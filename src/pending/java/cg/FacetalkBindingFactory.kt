package cg

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DialogTwilioFacetalkDescriptionBinding

/**
 * Function object handed to the base sheet so it can inflate this dialog's binding.
 */
object FacetalkBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> DialogTwilioFacetalkDescriptionBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogTwilioFacetalkDescriptionBinding {
        return DialogTwilioFacetalkDescriptionBinding.inflate(p1, p2, p3)
    }
}
