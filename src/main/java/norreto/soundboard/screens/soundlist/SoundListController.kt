/*
 * Shows a searchable list of sounds. Each search query loads all sound files on an IO thread,
 * filters them by name and pushes the result to the adapter on the main thread. A tap on an item
 * plays the sound, while the adapter's callbacks send a sound to the setter, the mixer screen or
 * the share sheet. When setting a sound needs the settings permission, a request goes out under a
 * fixed code, and a successful result replays the last attempt through the sound setter.
 */
package norreto.soundboard.screens.soundlist

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.view.ViewCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import butterknife.BindView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import norreto.kommonadapter.attach
import norreto.soundboard.commons.AbsController
import norreto.soundboard.data.Sound
import norreto.soundboard.data.SoundFileLoader
import norreto.soundboard.data.SoundPlayer
import norreto.soundboard.data.SoundSetter
import norreto.soundboard.navigator.AppNavigator
import norreto.soundboard.screens.editsoundboard.EditSoundBoardProps
import norreto.soundboard.utils.requestSettingPermission
import norreto.soundboard.utils.share
import norreto.soundboard.utils.textChangeEvents
import norreto.soundboard.R
import io.reactivex.Observable

class SoundListController : AbsController() {
    companion object {
        /**
         * The request code lets onActivityResult tell this permission result apart from other
         * results.
         */
        const val RC_REQUEST_PERMISSION = 133
    }

    @Inject lateinit var navigator: AppNavigator
    @Inject lateinit var fileLoader: SoundFileLoader
    @Inject lateinit var adapter: SoundListAdapter
    @Inject lateinit var player: SoundPlayer
    @Inject lateinit var soundSetter: SoundSetter

    @BindView(R.id.sound_list_recycler) lateinit var recyclerView: RecyclerView
    @BindView(R.id.sound_list_inp_search) lateinit var inpSearch: EditText
    @BindView(R.id.sound_list_btn_clear) lateinit var btnClear: View

    override fun onSetupComponent() {
        component.inject(this)
    }

    override fun getLayoutView(container: ViewGroup) =
            container.inflate(R.layout.controller_sound_list)

    @TargetApi(Build.VERSION_CODES.M)
    override fun onViewBound(bindingResult: View, savedState: Bundle?) {

        recyclerView.attach(
                adapter = adapter,
                onItemClick = { _, item ->
                    player.play(item)
                }
        )

        // set sound through the sound setter, asking for the settings permission if needed
        adapter.onSoundSet = { sound, type ->
            soundSetter.set(type, sound) {
                // This lambda is handed to the setter, which decides when to call it; the outcome
                // comes back through onActivityResult with RC_REQUEST_PERMISSION.
                requestSettingPermission(RC_REQUEST_PERMISSION)
            }
        }

        // send sound to the mixer
        adapter.onSetToMixer = { sound ->
            navigator.showEditSoundBoard(EditSoundBoardProps(sound))
        }

        //sharing sound
        adapter.onShare = { sound ->
            activity?.share(sound)
        }
        // handle search query
        btnClear.setOnClickListener { inpSearch.editableText.clear() }
        // startWith("") loads the list once with an empty query before the user types, and an
        // empty query matches every name.
        inpSearch.textChangeEvents
                .startWith("")
                .doOnNext {
                    // The clear button fades out over 100 ms when the query is blank or only
                    // whitespace, and fades in otherwise.
                    ViewCompat.animate(btnClear)
                            .alpha(if (it.isBlank()) 0f else 1f)
                            .setDuration(100)
                }
                .observeOn(Schedulers.io())
                .flatMap{
                    // Each query starts a fresh getFiles call, and the Single becomes a Flowable
                    // so it can merge into the query stream.
                    loadSoundFiles(it)
                            .toFlowable()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    adapter.pushData(it)
                }, {
                    // Under Rx rules an error ends the subscription, so after this toast later
                    // typing no longer updates the list.
                    it.printStackTrace()
                    Toast.makeText(activity?.applicationContext, "Cannot load the sound files", Toast.LENGTH_SHORT).show()
                })
    }

    /**
     * Flattens the loaded list into single sounds, keeps those whose name contains the filter, and
     * collects them back into a list in loader order; for example, the filter "dog" keeps "Dog
     * bark" but drops "Cat".
     */
    private fun loadSoundFiles(filterText: String): Single<List<Sound>> {
        return fileLoader.getFiles()
                .flatMap {
                    Observable.fromIterable(it)
                }
                .filter {
                    // Matching ignores case, and an empty filter matches every name.
                    it.name.contains(filterText, true)
                }
                .toList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A retry happens only for a successful result with this request code, and every result is
        // still forwarded to super.
        if (requestCode == RC_REQUEST_PERMISSION && resultCode == Activity.RESULT_OK)
            soundSetter.setLastAttempt()
        super.onActivityResult(requestCode, resultCode, data)
    }
}
