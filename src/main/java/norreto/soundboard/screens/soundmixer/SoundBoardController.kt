/*
 * Shows the sound board tiles in a three-column grid, where tapping a tile plays its sound and
 * long-pressing opens the edit screen. Tiles are read from the store on a background thread and
 * handed to the adapter on the main thread, and an empty-state view is shown when nothing comes
 * back. The list reloads when the view is bound, whenever the pager navigator reports page 1, and
 * for each item the edit screen's stream emits. The add button sends the pager to page 0 through
 * the navigator.
 */
package norreto.soundboard.screens.soundmixer

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import butterknife.BindView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import norreto.kommonadapter.attach
import norreto.soundboard.R
import norreto.soundboard.commons.AbsController
import norreto.soundboard.data.SoundPlayer
import norreto.soundboard.data.stores.SoundBoardStore
import norreto.soundboard.navigator.AppNavigator
import norreto.soundboard.navigator.PagerNavigator
import norreto.soundboard.navigator.PagerSource
import norreto.soundboard.screens.editsoundboard.EditSoundBoardProps

class SoundBoardController : AbsController() {

    @Inject lateinit var store: SoundBoardStore
    @Inject lateinit var adapter: SoundBoardAdapter
    @Inject lateinit var player: SoundPlayer
    @Inject lateinit var navigator: AppNavigator
    @Inject lateinit var pagerNavigator: PagerNavigator

    @BindView(R.id.sound_board_recycler) lateinit var recyclerView: RecyclerView
    @BindView(R.id.sound_board_container_empty) lateinit var containerEmpty: View
    @BindView(R.id.sound_board_btn_add) lateinit var btnAddOne: View

    override fun onSetupComponent() {
        component.inject(this)
    }

    override fun getLayoutView(container: ViewGroup): View {
        return inflate(container, R.layout.controller_sound_board)
    }

    override fun onViewBound(bindingResult: View, savedState: Bundle?) {
        // The third argument is the column count, so tiles fill rows of three.
        val layoutManager = GridLayoutManager(bindingResult.context, 3)
        recyclerView.attach(layoutManager, adapter) { _, soundBoard ->
            player.play(soundBoard.sound)
        }
        // forEach subscribes to the edit screen's stream and reloads once per emitted item, so
        // edits made there show up here.
        adapter.onLongItemClick = { soundBoard ->
            navigator.showEditSoundBoard(EditSoundBoardProps(null, soundBoard))
                    .forEach { loadData() }
        }

        // Page 1 matches the position that SoundPagerAdapter gives this controller, so any
        // navigation onto this page, including a swipe, reloads the tiles.
        pagerNavigator.addListener { page, _ ->
            // Index 1 is this sound board page
            if (page == 1) {
                loadData()
            }
        }

        btnAddOne.setOnClickListener {
            pagerNavigator.goToPage(PagerSource.OTHER, 0)
        }
        loadData()
    }

    /**
     * getTiles runs on the io scheduler. The result is observed on the main thread because the
     * callback touches the adapter and view visibility.
     */
    fun loadData(): Disposable {
        return Single.fromCallable { store.getTiles() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BiConsumer { result, _ ->
                    if (result != null)
                        // With the BiConsumer form, a failed load arrives as a null result, so the
                        // adapter keeps whatever data it already had.
                        adapter.pushData(result)
                    // For example, an empty list or a failure both show the empty container, while
                    // a list of five tiles hides it.
                    val isEmpty = result == null || result.isEmpty()
                    containerEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
                })
    }
}
