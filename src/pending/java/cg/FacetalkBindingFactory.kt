package cg

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SettingsBinding3

/**
 * Function object handed to the base sheet so it can inflate this dialog's binding.
 */
object FacetalkBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> SettingsBinding3 {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): SettingsBinding3 {
        return SettingsBinding3.inflate(p1, p2, p3)
    }
}
