package cg

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CardActionsBinding

/**
 * Function object handed to the base sheet so it can inflate this dialog's binding.
 */
object VoicetalkBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> CardActionsBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): CardActionsBinding {
        return CardActionsBinding.inflate(p1, p2, p3)
    }
}
