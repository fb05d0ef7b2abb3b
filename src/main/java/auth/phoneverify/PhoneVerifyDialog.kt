/*
 * Verifies a phone number inside a dialog that cannot be cancelled, using one of two flows chosen
 * on every click by the server's auth type property. In the sms flow the server sends and then
 * approves the code. In the firebase flow PhoneAuthProvider sends the code, the resulting
 * credential signs in to FirebaseAuth, and a fresh ID token is exchanged with the server. Sending
 * a code starts a 120-second countdown that re-enables the send button at the end. Typing a code
 * enables the verify button only after codeSent is set. Each flow closes the dialog only when the
 * server returns data.
 */
package auth.phoneverify

import api.data
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import app.chat.util.ServiceLocator
import app.chat.util.bindTextChanges
import app.chat.util.isValidPhone
import app.chat.util.launchInScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import kotlinx.coroutines.launch
import kr.pelvara.common.auth.AuthIdTokenRequest
import kr.pelvara.common.auth.AuthType
import event.SmsReceivedEvent
import app.binding.ScrollFormBinding
import eventbus.EventBus
import kr.pelvara.common.utils.showLoadingDialog
import kr.pelvara.common.utils.showToast
import kr.pelvara.common.utils.showToastMessage
import java.util.concurrent.TimeUnit
import ui.bottomsheet.BaseBindingDialog


class PhoneVerifyDialog :
    BaseBindingDialog<ScrollFormBinding>(ScrollFormBinding::inflate) {

    /**
     * Set only in the firebase onCodeSent callback, and onVerifyClick needs it to build a
     * credential; while it is null, a firebase verify click does nothing.
     */
    var verificationId: String? = null
    /**
     * Cleared on each send click and set only after a code has gone out; the verify button's
     * enablement checks it.
     */
    var codeSent = false

    /**
     * Seconds counted since the last send click; onSendCodeClick resets it to 0 before the
     * countdown starts again.
     */
    private var elapsedSeconds: Int = 0

    /**
     * Schedules one tick a second later on the label's own handler; updateCountdown calls this
     * again until the time runs out.
     */
    private fun showCountdown() {
        binding.thirdLabel.visibility = View.VISIBLE
        binding.thirdLabel.postDelayed({ updateCountdown() }, 1000)
    }

    @SuppressLint("DefaultLocale")
    private fun updateCountdown() {
        // A tick can fire after the dialog has been removed, and binding must not be touched then.
        if (this.isAdded.not()) return
        val timeTotalSecond = 120
        val min = (timeTotalSecond - elapsedSeconds) / 60
        // Remaining time is taken before the increment: elapsedSeconds 0 shows 02:00 and
        // elapsedSeconds 119 shows 00:01, which then becomes 120 and ends the loop.
        val sec = (timeTotalSecond - elapsedSeconds) % 60
        elapsedSeconds++
        val timeText = String.format("%02d:%02d", min, sec)

        binding.thirdLabel.text = timeText
        // When the loop ends the send button is enabled again so a new code can be requested; the
        // label keeps its last text, 00:01.
        if (elapsedSeconds >= timeTotalSecond) {
            binding.primaryButton.isEnabled = true
        } else {
            showCountdown()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three cancel paths are turned off, so the dialog closes only through dismiss() or
        // finishAffinity.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.setOnKeyListener { v, keyCode, event ->
            onBackKeyPressed(v, keyCode, event)
        }

        bindTextChanges(binding.editTextPhoneNumber) { phone ->
            val numeric = phone.filter { it.isDigit() }
            // Non-digit input is replaced by its digits only; if nothing numeric remains, the raw
            // text falls through to the validity check below.
            if (numeric != phone && numeric.isNotEmpty()) {
                binding.editTextPhoneNumber.setText(numeric)
                // 커서를 마지막 숫자 앞에 유지
                binding.editTextPhoneNumber.setSelection(numeric.length - 1)
            } else {
                // The send button depends on isValidPhone, so it stays disabled while the number
                // is invalid.
                binding.primaryButton.isEnabled = phone.isNotEmpty() && phone.isValidPhone()
            }
        }

        binding.primaryButton.setOnClickListener {
            onSendCodeClick()
        }

        // Enablement is worked out only when the text changes, so a code typed before codeSent
        // became true needs another edit to enable the button.
        bindTextChanges(binding.editTextVerifyCode) { code ->
            binding.secondaryButton.isEnabled = code.trim()
                .isNotBlank() && codeSent
        }

        binding.secondaryButton.setOnClickListener {
            onVerifyClick()
        }

        // Starts listening for an incoming SMS through SmsRetriever; failures are handed to
        // onSmsRetrieverFailure.
        SmsRetriever.getClient(requireActivity()).startSmsRetriever()
            .run {
                addOnSuccessListener {
                }
                addOnFailureListener {
                    onSmsRetrieverFailure(it)
                }
            }

        // A code delivered through SmsReceivedEvent is filled in and submitted immediately.
        // callOnClick runs the listener even while the button is disabled.
        this.launchInScope {
            EventBus.instance.awaitEvent(SmsReceivedEvent::class.java) {
                binding.editTextVerifyCode.setText(it.code)
                binding.editTextVerifyCode.setSelection(it.code.length)
                binding.secondaryButton.callOnClick()
            }
        }

    }

    private fun onSmsRetrieverFailure(it: Exception) {

    }

    /**
     * Time of the last back press that showed the warning; a second release within 2000 ms of it
     * closes the whole task.
     */
    private var lastBackPressTime: Long = 0
    private fun onBackKeyPressed(
        dialog: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                // A first release shows the warning and starts the window, and a release more than
                // 2 s later starts a new window.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    lastBackPressTime = System.currentTimeMillis()
                    this@PhoneVerifyDialog.requireActivity().showToastMessage(
                        "'뒤로' 버튼을 한번 더 누르시면 종료됩니다."
                    )
                } else {
                    ActivityCompat.finishAffinity(this.requireActivity())
                }
            }
            // The event is never consumed, so the dialog's default handling still runs, and it
            // does not close the dialog because cancelable is false.
            return false
        }
        return false
    }

    /**
     * Turns the send button off and resets codeSent and the countdown before asking the server
     * which flow to use, so a second click cannot start a second send at the same time.
     */
    private fun onSendCodeClick() {
        binding.primaryButton.isEnabled = false
        codeSent = false
        elapsedSeconds = 0

        this@PhoneVerifyDialog.launchInScope {
            // With no property data the coroutine ends here, and the send button stays disabled.
            val authTypeProperty = ServiceLocator.apiService.getAuthTypeProperty().data
                ?: return@launchInScope
            if (authTypeProperty.authType == AuthType.sms) {
                val id = binding.editTextPhoneNumber.text.toString()
                val res = ServiceLocator.apiService.requestAuthSms(id)
                // Non-null data means the server accepted the number; codeSent is set last, after
                // the countdown starts and the code field gets focus.
                res.data?.let {
                    context?.showToastMessage(
                        "인증코드가 전송되었습니다"
                    )
                    showCountdown()
                    binding.editTextVerifyCode.isFocusableInTouchMode = true
                    binding.editTextVerifyCode.requestFocus()

                    codeSent = true
                } ?: kotlin.run {
                    context?.showToastMessage(
                        "잘못된 전화번호 입니다.",
                        Toast.LENGTH_LONG
                    )
                    // The error report runs in a child coroutine, so the toast and the re-enabled
                    // button do not wait for it.
                    launch {
                        ServiceLocator.apiService.postError(
                            mapOf(
                                "type" to "phone auth",
                                "error" to "sms error"
                            )
                        )
                    }

                    binding.primaryButton.isEnabled = true
                }
            }

            if (authTypeProperty.authType == AuthType.firebase) {
                val auth = FirebaseAuth.getInstance()
                // The first digit of the entered number is replaced by the country prefix, so
                // 01012345678 becomes +821012345678.
                val smsPhone = "+82" + binding.editTextPhoneNumber.text.drop(1)

                val callbacks =
                    object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                        override fun onCodeSent(
                            id: String,
                            token: PhoneAuthProvider.ForceResendingToken
                        ) {
                            super.onCodeSent(id, token)
                            context?.showToastMessage(
                                "인증코드가 전송되었습니다"
                            )
                            showCountdown()
                            binding.editTextVerifyCode.isFocusableInTouchMode = true
                            binding.editTextVerifyCode.requestFocus()

                            verificationId = id
                            codeSent = true
                        }

                        // Firebase can finish verification without the user typing a code; in that
                        // case sign-in starts directly behind a loading dialog.
                        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                            // smsCode is null when verification completed without reading an SMS,
                            // and then the field is left unchanged.
                            credential.smsCode?.let {
                                binding.editTextVerifyCode.setText(it)
                            }

                            val loadingDialog =
                                requireContext().showLoadingDialog()

                            signInWithCredential(
                                credential,
                                onDismiss = {
                                    loadingDialog.dismiss()
                                })
                        }

                        override fun onVerificationFailed(exception: FirebaseException) {
                            context?.showToastMessage(
                                "잘못된 전화번호 입니다 ${exception.message}",
                                Toast.LENGTH_LONG
                            )

                            launch {
                                ServiceLocator.apiService.postError(
                                    mapOf(
                                        "type" to "phone auth",
                                        "error" to (exception.message ?: "empty")
                                    )
                                )
                            }

                            // After a failure the send button is enabled again at once, without
                            // waiting for the countdown.
                            binding.primaryButton.isEnabled = true
                        }
                    }

                val options = PhoneAuthOptions.newBuilder(auth)
                    .setPhoneNumber(smsPhone)
                    .setTimeout(120L, TimeUnit.SECONDS)
                    .setActivity(requireActivity())
                    .setCallbacks(callbacks)
                    .build()

                PhoneAuthProvider.verifyPhoneNumber(options)
            }
        }
    }


    /**
     * Fetches the auth type again instead of remembering the one used for sending, so both sides
     * rely on the server returning the same value.
     */
    private fun onVerifyClick() {
        launchInScope {
            val authTypeProperty = ServiceLocator.apiService.getAuthTypeProperty().data
                ?: return@launchInScope
            if (authTypeProperty.authType == AuthType.firebase) {
                val verificationId = this@PhoneVerifyDialog.verificationId
                if (verificationId != null) {
                    val loadingDialog =
                        requireContext().showLoadingDialog()
                    // Builds the credential from the verificationId saved in onCodeSent and the
                    // code currently in the field.
                    val credential = PhoneAuthProvider.getCredential(
                        verificationId,
                        binding.editTextVerifyCode.text.toString()
                    )
                    signInWithCredential(
                        credential,
                        onDismiss = {
                            loadingDialog.dismiss()
                        })
                }
            }

            if (authTypeProperty.authType == AuthType.sms) {
                val id = binding.editTextPhoneNumber.text.toString()
                val code = binding.editTextVerifyCode.text.toString()
                // The server checks the phone number and code pair, and non-null data is the only
                // thing that closes the dialog.
                val res = ServiceLocator.apiService.approveAuthSms(id, code)
                res.data?.let {
                    dismiss()
                } ?: run {
                    context?.showToastMessage(
                        "인증에 실패했습니다"
                    )
                }
            }
        }
    }

    /**
     * The listener is registered with the activity, so the Task API drops it when that activity
     * stops. No caller here passes onError.
     */
    private fun signInWithCredential(
        credential: PhoneAuthCredential,
        onDismiss: (() -> Unit)? = null,
        onError: ((e: Exception?) -> Unit)? = null
    ) {
        val auth = FirebaseAuth.getInstance()
        auth.signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task ->
                onSignInComplete(task, onDismiss, onError)
            }
    }

    private fun onSignInComplete(
        task: Task<AuthResult>,
        onDismiss: (() -> Unit)?,
        onError: ((e: Exception?) -> Unit)?
    ) {
        if (task.isSuccessful) {
            // getIdToken(true) forces a token refresh instead of returning a cached one, and the
            // result is handled in onIdTokenFetched.
            task.result?.user?.getIdToken(true)
                ?.addOnCompleteListener {
                    this.onIdTokenFetched(it, onDismiss, onError)
                }
            return
        }

        // Only an invalid code gets its own toast; any other failure just closes the loading
        // dialog.
        if (task.exception is FirebaseAuthInvalidCredentialsException) {
            context?.showToastMessage(
                "인증코드를 잘못 입력했습니다"
            )
        }
        // Callbacks run only when an exception is present, so a failed task without one leaves the
        // loading dialog open.
        task.exception?.let {
            onDismiss?.invoke()
            onError?.invoke(it)
        }
    }

    private fun onIdTokenFetched(
        task: Task<GetTokenResult>,
        onDismiss: (() -> Unit)?,
        onError: ((e: Exception?) -> Unit)?
    ) {
        if (task.isSuccessful) {
            val idToken = task.result?.token!!
            // The loading dialog is closed after the server replies and before its result is
            // checked, so it closes on success and on rejection alike.
            launchInScope {
                val res = ServiceLocator.apiService.requestAuthToken(AuthIdTokenRequest(idToken))
                onDismiss?.invoke()
                res.data?.let {
                    dismiss()
                } ?: run {
                    context?.showToastMessage(
                        "인증에 실패했습니다"
                    )
                }
            }
        } else {
            context?.showToastMessage(
                "인증에 실패했습니다"
            )
            task.exception?.let {
                onDismiss?.invoke()
                onError?.invoke(it)
            }
        }
    }

    companion object
}
