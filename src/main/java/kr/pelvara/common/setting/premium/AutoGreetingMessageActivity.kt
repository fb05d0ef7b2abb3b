/*
 * Screen that lists stored auto-greeting messages. The user can add one through a dialog, delete
 * one by tapping it and confirming, and switch the feature on or off. The switch state is kept in
 * PreferenceStore under "auto.greeting.message": toggling writes it, and adding a greeting forces
 * it on. Each load reads every greeting from the chat DAO and installs a new adapter. Adding and
 * deleting both reload the list this way.
 */
package kr.pelvara.common.setting.premium

import app.binding.SettingsBinding2
import kr.pelvara.common.utils.getChatDao
import util.repeatOnActivityLifecycle

class AutoGreetingMessageActivity: app.res.BaseActivity<SettingsBinding2>(SettingsBinding2::inflate) {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(app.res.StringIds.autoGreetingTitle)
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(decoration.SpacingItemDecoration(app.chat.util.dpToPx(3), 0))
        loadGreetings()
        binding.fab.setOnClickListener { view: android.view.View ->
            showAddDialog(view)
        }
        binding.toggle.setOnCheckedChangeListener { button: android.widget.CompoundButton, isEnabled: Boolean ->
            onGreetingToggled(button, isEnabled)
        }
        // This runs after the listener is attached, so restoring a stored true fires
        // onGreetingToggled, which writes the same value back.
        binding.toggle.isChecked = app.chat.util.PreferenceStore.getBoolean("auto.greeting.message", false)
    }
    private fun loadGreetings() {
        repeatOnActivityLifecycle {
            // Each run replaces the adapter with one built from the full current list, so the list
            // shows a snapshot and does not track later database changes.
            val messages = getChatDao().getGreetings()
            binding.recyclerView.adapter = GreetingListAdapter(messages)
        }
    }
    private fun showAddDialog(view: android.view.View) {
        app.chat.util.DialogHelper.show(
            this,
            greeting.AddAutoGreetingDialog().apply {
                setOnGreetingAddedListener {
                    loadGreetings()
                    // Checking the switch fires the toggle listener, which stores true, so adding
                    // any greeting turns the feature on.
                    this@AutoGreetingMessageActivity.binding.toggle.isChecked = true
                }
            },
            "AddAutoGreetingDialog"
        )
    }
    private fun onGreetingToggled(button: android.widget.CompoundButton, isEnabled: Boolean) {
        app.chat.util.PreferenceStore.putBoolean("auto.greeting.message", isEnabled)
    }
    inner class GreetingListAdapter(
        private val greetings: List<db.GreetingMessage>
    ): androidx.recyclerview.widget.RecyclerView.Adapter<GreetingListAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: app.binding.LinearTextBinding): androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): ViewHolder {
            val binding = app.binding.LinearTextBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return greetings.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = greetings[position]
            val view = holder.binding

            view.text.text = data.text

            // The listener is set again on every bind, so a recycled row always deletes the
            // greeting it currently shows.
            view.text.setOnClickListener {
                confirmDelete(data, it)
            }
        }

        private fun confirmDelete(greetingMessage: db.GreetingMessage, view: android.view.View?) {
            app.chat.util.DialogHelper.show(
                this@AutoGreetingMessageActivity,
                app.dialog.AlertDialog(
                    app.res.StringIds.autoGreetingTitle,
                    app.res.StringIds.deleteGreetingConfirm,
                    app.res.StringIds.delete to {
                        repeatOnActivityLifecycle {
                            val chatDao = this@AutoGreetingMessageActivity.getChatDao()
                            // The delete happens before the reload in the same block, so the new
                            // list is read after the row is gone.
                            chatDao.deleteGreeting(greetingMessage)
                            loadGreetings()
                        }
                    },
                    app.res.StringIds.cancel to null,
                    null, null, null, null, null
                ),
                "CommonAlertDialog"
            )
        }
    }
}
