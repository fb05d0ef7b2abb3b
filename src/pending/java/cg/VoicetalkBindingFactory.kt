package cg

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DialogTwilioVoicetalkDescriptionBinding

/**
 * Function object handed to the base sheet so it can inflate this dialog's binding.
 */
object VoicetalkBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> DialogTwilioVoicetalkDescriptionBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogTwilioVoicetalkDescriptionBinding {
        return DialogTwilioVoicetalkDescriptionBinding.inflate(p1, p2, p3)
    }
}
