package kr.pelvara.common.gallaren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListScreenBinding
import app.binding.UserItemBinding
import app.chat.util.DialogHelper
import app.chat.util.ServiceLocator
import app.chat.util.countryName
import app.chat.util.launchInScope
import app.dialog.ProfileDialog
import app.res.BaseActivity
import com.bumptech.glide.Glide
import gallaren.dialog.MoreGallaRenDialogFragment
import gallaren.dialog.StrategyDialogFragment
import kr.pelvara.common.R
import util.LocationPermission

/**
 * Dating cards (opened from the drawer): the cards generated so far (GET /api/v1/datingcards), a new
 * one from the button (MoreGallaRenDialogFragment), and the strategy from the menu
 * (StrategyDialogFragment), asked for first when none is set yet.
 */
class GallaRenActivity : BaseActivity<ListScreenBinding>(ListScreenBinding::inflate) {
    private lateinit var locationPermission: LocationPermission
    private val cards = ArrayList<Content>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.datingCards)
        locationPermission = LocationPermission.create(this)
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = CardAdapter()
        binding.actionButton.setOnClickListener {
            DialogHelper.show(this, MoreGallaRenDialogFragment { card -> cards.add(0, card); showCards() }, "MoreGallaRenDialog")
        }
        launchInScope {
            if (ServiceLocator.apiService.hasGallaRenStrategy().body()?.hasStrategy == false) showStrategy(true)
            ServiceLocator.apiService.getDatingCards().body()?.let { cards.clear(); cards.addAll(it.content); showCards() }
        }
    }

    private fun showCards() {
        binding.listView.adapter?.notifyDataSetChanged()
        binding.emptyView.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showStrategy(useSavedGender: Boolean) =
        DialogHelper.show(this, StrategyDialogFragment(useSavedGender), "StrategyDialog")

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(R.string.datingStrategy).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        showStrategy(false)
        return true
    }

    inner class CardAdapter : RecyclerView.Adapter<CardAdapter.Holder>() {
        inner class Holder(val binding: UserItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(UserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = cards.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val card = cards[position]
            holder.binding.nameText.text = card.nickname
            holder.binding.emailText.text = if (card.hasRegion()) card.toRegionString() else countryName(card.country, true)
            Glide.with(holder.binding.avatar).load(card.avatarLink).centerCrop().into(holder.binding.avatar)
            holder.itemView.setOnClickListener {
                DialogHelper.show(this@GallaRenActivity, ProfileDialog(locationPermission, card.toUserId), "UserProfileDialog")
            }
        }
    }
}
