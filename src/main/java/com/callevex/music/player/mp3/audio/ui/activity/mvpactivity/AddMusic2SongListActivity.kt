/*
 * Takes the songs from the "Data" extra, hands them to AddMusic2SongListController's presenter and
 * lets the user pick the target list, either from a RecyclerView row or by naming a new list in
 * PopDialogInputSongListName. Both paths end in addTo. addTo asks the presenter to add the songs
 * and closes the screen only when its callback reports a non-empty result. initData asks the
 * presenter for the user's lists. They come back through onMusicListLoaded, which replaces the
 * rows of the adapter already attached to rvDataList.
 */
package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.localmusic.bean.Song
import com.basic.localmusic.bean.SongList
import com.basic.withviewbinding.BasicActivity
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.ActivityAddMusic2SongListBinding
import com.callevex.music.player.mp3.audio.databinding.ItemPlaylistsBinding
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMvpActivity
import com.callevex.music.player.mp3.audio.ui.activity.controller.AddMusic2SongListController
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogInputSongListName

/**
 * Adds songs (extra "Data") to a song list: the top row creates a new list (named in a dialog)
 * and adds them there, each other row is one of the user's lists. The screen closes once the songs
 * are in.
 */
class AddMusic2SongListActivity :
    BaseMvpActivity<AddMusic2SongListController.MvpPresenterImp, ActivityAddMusic2SongListBinding>(),
    AddMusic2SongListController.MvpView {

    /**
     * Built on the first tap of the create row. A null list from the dialog's callback is ignored,
     * so nothing is added.
     */
    val inputDialog by lazy {
        PopDialogInputSongListName(this, { songList -> songList?.let { addTo(it) } }, 2)
    }

    /**
     * A row tap goes straight to addTo with the tapped list.
     */
    val adapter = SongListAdapter { addTo(it) }

    override fun createPresenter(): Any {
        // The typed getParcelableArrayListExtra overload is deprecated on newer API levels, hence
        // the suppression. A missing extra falls back to an empty list, so the presenter always
        // gets a non-null list.
        @Suppress("DEPRECATION")
        val songs = intent.getParcelableArrayListExtra<Song>(EXTRA_DATA) ?: arrayListOf()
        return AddMusic2SongListController.MvpPresenterImp(this, this, songs)
    }

    override fun initView() {
        val binding = getViewBinding()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.setText(R.string.add_to_playlist)
        binding.layoutCreateSongList.tvTitle.setText(R.string.create_playlist)
        binding.layoutCreateSongList.root.setOnClickListener { inputDialog.showPopup(null) }
        binding.rvDataList.layoutManager = LinearLayoutManager(this)
        binding.rvDataList.adapter = adapter
    }

    override fun initData() {
        getPresenter().loadSongLists()
    }

    private fun addTo(songList: SongList) {
        // When the callback's list is empty the screen stays open, so the user can pick another
        // list.
        getPresenter().addSongsToSongList(songList) { added -> if (added.isNotEmpty()) finish() }
    }

    override fun onMusicListLoaded(list: List<SongList>) {
        adapter.setData(list)
    }

    /**
     * This screen has no result view, so the callback is left empty.
     */
    override fun showResult(songs: ArrayList<Song>) {}

    override fun getFormattedString(resId: Int, vararg args: Any?): String = getString(resId, *args)

    /** The user's song lists; a tap chooses one. */
    class SongListAdapter(val onChoose: (SongList) -> Unit) : RecyclerView.Adapter<SongListAdapter.Holder>() {
        val dataList = ArrayList<SongList>()

        fun setData(list: List<SongList>) {
            // Clearing before adding replaces the rows rather than appending, so a repeated load
            // shows each list once.
            dataList.clear()
            dataList.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount() = dataList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemPlaylistsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val songList = dataList[position]
            holder.binding.tvName.text = songList.name
            holder.binding.root.setOnClickListener {
                // Reads the holder's position at tap time rather than the bound position, so a row
                // that moved after binding still picks its own list. NO_POSITION, for a row on its
                // way out, is ignored.
                val at = holder.bindingAdapterPosition
                if (at != RecyclerView.NO_POSITION) onChoose(dataList[at])
            }
        }

        class Holder(val binding: ItemPlaylistsBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val EXTRA_DATA = "Data"

        @JvmStatic
        fun start(activity: BasicActivity<*>, song: Song) {
            // Wraps the single song in a list for the list overload.
            start(activity, arrayListOf(song))
        }

        @JvmStatic
        fun start(activity: BasicActivity<*>, songs: ArrayList<Song>) {
            val intent = Intent(activity, AddMusic2SongListActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_DATA, songs)
            activity.startActivity(intent, null)
        }
    }
}
