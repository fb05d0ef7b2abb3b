package translate.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LinearTextBinding
import app.binding.RecyclerListBinding2
import ui.bottomsheet.BaseBottomSheetFragment

/** A list of languages; picking one calls [onPick] and closes the sheet (TranslateDialog). */
class LanguageSelectSheet(
    private val items: List<Item>,
    private val onPick: (Item) -> Unit,
) : BaseBottomSheetFragment<RecyclerListBinding2>(RecyclerListBinding2::inflate) {

    class Item(val code: String, val displayName: String)

    fun show(activity: FragmentActivity) = registerWithActivity(activity)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LinearTextBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = LinearTextBinding.bind(holder.itemView)
                row.text.text = items[position].displayName
                row.root.setOnClickListener {
                    onPick(items[position])
                    dismiss()
                }
            }
        }
    }
}
