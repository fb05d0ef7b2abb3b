package app.dialog

/** An extra row in ProfileDialog: text, start icon, and what a tap does with the dialog. */
class ProfileMenuItem(val titleRes: Int, val iconRes: Int, val onClick: (ProfileDialog) -> Unit)
