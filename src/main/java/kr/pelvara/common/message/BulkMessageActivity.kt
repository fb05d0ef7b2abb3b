/*
 * Lets the user send one message to a chosen number of users of a chosen gender, paying points per
 * recipient. Three toggle groups pick a flag, a gender and a count. The summary text shows the
 * total cost against the user's points. Price and points are fetched on start and again after
 * every successful send. Sending runs only once all options are chosen, the points cover the total
 * and the message is not blank.
 */
package kr.pelvara.common.message

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.chat.util.PreferenceStore
import app.chat.util.ServiceLocator
import app.chat.util.repeatOnActivityLifecycle
import app.res.BaseActivity
import app.res.ResourceIds
import app.res.StringIds
import app.binding.ControlPanelBinding
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.utils.showToastMessage

class BulkMessageActivity : BaseActivity<ControlPanelBinding>(BulkMessageInflater) {

    /**
     * Per-recipient price; stays 0 until the point property response arrives, and a null body
     * keeps the previous value.
     */
    private var bulkMessagePrice: Int = 0

    private var userPoint: Int = 0

    /**
     * Formats the total and the user's points; for example, 30 recipients at price 5 gives a total
     * of 150.
     */
    private fun showTotalPrice() = binding.summaryText.run {
        text = getString(StringIds.bulkMessagePriceFormat).format(getTotalPrice(), userPoint)
        visibility = View.VISIBLE
    }

    private fun isCheckedFlag(): Boolean = binding.firstToggleGroup.checkedButtonId == ResourceIds.flagOn

    /**
     * Any check other than genderMale, including none, yields FEMALE; the confirm handler rules
     * out none.
     */
    private fun getSelectedGender(): Gender = if(binding.secondToggleGroup.checkedButtonId == ResourceIds.genderMale) Gender.MALE else Gender.FEMALE

    private fun getSelectedCount(): Int {
        // An unchecked group or an unknown button gives 0, which makes the total price 0.
        return when(binding.thirdToggleGroup.checkedButtonId) {
            ResourceIds.count10 -> 10
            ResourceIds.count30 -> 30
            ResourceIds.count50 -> 50
            else -> 0
        }
    }

    private fun getTotalPrice(): Int = getSelectedCount() * bulkMessagePrice

    private fun loadPriceAndPoint() {
        repeatOnActivityLifecycle {
            ServiceLocator.apiService.getPointProperty().body()?.also{ bulkMessagePrice = it.bulkMessagePrice }
            ServiceLocator.apiService.getRanchatUser().body()?.also { userPoint = it.point }
            showTotalPrice()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(StringIds.bulkMessageTitle))
        loadPriceAndPoint()
        listOf(binding.fifthOptionButton, binding.sixthOptionButton, binding.seventhOptionButton).forEach { it.setOnClickListener { showTotalPrice() } }
        // 저장된 성별이 남성이면 여성 버튼을, 아니면 남성 버튼을 미리 선택
        Gender.valueOf(PreferenceStore.getString("last.gender2", Gender.MALE.name)!!).run {
            binding.secondToggleGroup.check(if (this == Gender.MALE) ResourceIds.genderFemale else ResourceIds.genderMale)
        }
        binding.confirmButton.setOnClickListener {
            // A checkedButtonId of -1 means the group has no checked button; the checks then run
            // in order: all options chosen, enough points, then a non-blank message.
            if (binding.secondToggleGroup.checkedButtonId == -1 || binding.firstToggleGroup.checkedButtonId == -1 || binding.thirdToggleGroup.checkedButtonId == -1) {
                Toast.makeText(this@BulkMessageActivity, getString(StringIds.selectAllOptions), Toast.LENGTH_SHORT).show()
            } else {
                if (userPoint < getTotalPrice()) Toast.makeText(this@BulkMessageActivity, getString(StringIds.notEnoughPoint), Toast.LENGTH_SHORT).show()
                else {
                    val message = binding.inputEdit.text.toString()
                    when {
                        message.isBlank() -> Toast.makeText(this@BulkMessageActivity, getString(StringIds.enterMessage), Toast.LENGTH_SHORT).show()
                        else -> {
                            val form = MessageBulkForm(getSelectedGender(), getSelectedCount(), isCheckedFlag(), message)
                            repeatOnActivityLifecycle {
                                val result = ServiceLocator.apiService.sendBulkMessages(form).body() ?: return@repeatOnActivityLifecycle
                                // The toast shows how many results came back, with each one on its
                                // own line; a null body shows nothing and skips the reload.
                                val text: String = getString(StringIds.bulkMessageResultFormat).format(result.size, result.joinToString("\n"))
                                showToastMessage(text)
                                // Reloads price and points from the server after a send succeeds.
                                loadPriceAndPoint()
                            }
                        }
                    }
                }
            }
        }
    }

}
