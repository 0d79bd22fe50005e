/*
 * A dialog controller that adds, edits or removes a sound board tile for one sound. It reads its
 * props from the argument bundle and shows either the add button or the edit and remove actions,
 * depending on whether an existing board was passed. The background and text colour choices live
 * in fields that the colour pickers update and that the save actions read. Each action runs a
 * store Completable on the io scheduler, observes it on the main thread, then shows a toast and
 * pops this controller, with errors passed to handleError.
 */
package norreto.soundboard.screens.editsoundboard

import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView

import com.esafirm.conductorextra.popCurrentController
import com.esafirm.conductorextra.toPropsBundle
import com.esafirm.conductorextra.listener.postEvent
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import norreto.soundboard.R
import norreto.soundboard.commons.AbsDialogController
import norreto.soundboard.data.stores.SoundBoardStore
import norreto.soundboard.screens.soundmixer.SoundBoard
import norreto.soundboard.utils.handleError

class EditSoundBoardDialog(bundle: Bundle) : AbsDialogController(bundle) {

    /**
     * Packs the props into the bundle that onViewBound later reads back from args under
     * "Argument.Props".
     */
    constructor(
            boardProps: EditSoundBoardProps
    ) : this(
            bundle = boardProps.toPropsBundle()
    )

    @BindView(R.id.add_sound_bg_color)
    lateinit var bgColorPicker: View

    @BindView(R.id.add_sound_text_color)
    lateinit var textColorPicker: View

    @BindView(R.id.add_sound_btn_add)
    lateinit var btnAdd: View

    @BindView(R.id.add_sound_btn_edit)
    lateinit var btnEdit: View

    @BindView(R.id.add_sound_btn_remove)
    lateinit var btnRemove: View

    @BindView(R.id.add_sound_container_edit_action)
    lateinit var containerEditAction: View

    @BindView(R.id.add_sound_txt_title)
    lateinit var txtTitle: TextView

    @BindView(R.id.add_sound_switch_show_text)
    lateinit var switchShowText: SwitchCompat

    /**
     * Lazy, so the activity is only needed on first use, which is after the view exists. It is the
     * fallback background whenever no colour has been chosen.
     */
    private val DEFAULT_BG_COLOR: Int by lazy {
        ContextCompat.getColor(activity!!, R.color.colorPrimary)
    }

    /**
     * Null means nothing has been chosen yet and no existing board seeded a value. The text colour
     * instead starts as white.
     */
    private var selectedBgColor: Int? = null
    private var selectedTextColor: Int = Color.WHITE

    @Inject
    lateinit var soundBoardStore: SoundBoardStore

    override fun onSetupComponent() {
        component.inject(this)
    }

    override fun getLayoutView(container: ViewGroup): View {
        return container.inflate(R.layout.dialog_add_sound_board)
    }

    override fun onViewBound(
            bindingResult: View, savedState: Bundle?
    ) {
        val props: EditSoundBoardProps = args.getParcelable("Argument.Props")
        // The explicit sound wins over the existing board's sound, so one of the two must be
        // supplied or the view fails to bind.
        val sound = props.sound ?: props.soundBoard?.sound
        ?: throw IllegalStateException("Sound cannot be null")
        // Runs before the listeners are wired so the colour fields already hold an existing
        // board's values when editing.
        renderProps(props)
        bgColorPicker.setOnClickListener {
            showColorPickerWithListener {
                selectedBgColor = it
                bgColorPicker.setBackgroundColor(it)
            }
        }
        textColorPicker.setOnClickListener {
            showColorPickerWithListener {
                selectedTextColor = it
                textColorPicker.setBackgroundColor(it)
            }
        }
        // Only reachable in add mode, because renderProps hides this button when a board is
        // passed.
        btnAdd.setOnClickListener {
            val soundBoard = SoundBoard(
                    background = selectedBgColor ?: DEFAULT_BG_COLOR,
                    textColor = selectedTextColor,
                    sound = sound,
                    showText = switchShowText.isChecked
            )
            // On success the controller is popped before the toast. The toast uses the application
            // context and is skipped if the activity is already gone.
            soundBoardStore.addTile(soundBoard)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            Action {
                                popCurrentController()
                                activity?.let {
                                    Toast.makeText(it.applicationContext, "Sound Board Added!", Toast.LENGTH_SHORT)
                                            .show()
                                }
                            }, Consumer {
                        it.handleError(activity)
                    }
                    )
        }
    }

    private fun renderProps(props: EditSoundBoardProps) {
        // apply returns its non-null receiver, so the run branch below only handles the add case
        // where no board was passed.
        props.soundBoard?.apply {
            selectedBgColor = background
            bgColorPicker.setBackgroundColor(background)
            selectedTextColor = textColor
            textColorPicker.setBackgroundColor(textColor)
            switchShowText.isChecked = showText
            btnRemove.setOnClickListener {
                process(soundBoardStore.removeSoundBoard(props.soundBoard), "Sound Board Removed!")
            }
            btnEdit.setOnClickListener {
                // copy keeps the board's other fields and replaces only the current colour, sound
                // and show-text choices.
                process(soundBoardStore.editSoundBoard(props.soundBoard.copy(
                        background = selectedBgColor ?: DEFAULT_BG_COLOR,
                        textColor = selectedTextColor,
                        sound = sound,
                        showText = switchShowText.isChecked
                )), "Sound Board Edited!")
            }
            btnAdd.visibility = View.GONE
            containerEditAction.visibility = View.VISIBLE
        } ?: run {
            btnAdd.visibility = View.VISIBLE
            containerEditAction.visibility = View.GONE
        }
        // For example, a board whose sound is named "Drum" gives the title "Edit or Remove Drum".
        // In add mode the title comes from a string resource.
        txtTitle.text = props.soundBoard?.let {
            "Edit or Remove ${it.sound?.name}"
        } ?: applicationContext?.getString(R.string.add_sound_to_sound_board)
    }

    /**
     * Builds a fresh picker on each click. Only a selected colour reaches the listener, so
     * dismissing the picker keeps the previous choice.
     */
    private fun showColorPickerWithListener(listener: (Int) -> Unit) {
        ColorPickerDialog
                .newBuilder()
                .setAllowCustom(true)
                .create().apply {
                    setColorPickerDialogListener(object : ColorPickerDialogListener {
                        override fun onColorSelected(dialogId: Int, color: Int) {
                            listener.invoke(color)
                        }

                        override fun onDialogDismissed(dialogId: Int) {
                        }

                    })
                }.show(activity?.fragmentManager, ColorPickerDialog::class.java.simpleName)
    }

    /**
     * Shared by edit and remove. On success it posts a Unit event from this controller before the
     * toast and pop, so anything listening for that event hears of the change.
     */
    private fun process(completable: Completable, text: String) {
        completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Action {
                            this@EditSoundBoardDialog.postEvent(Unit)
                            Toast.makeText(activity?.applicationContext, text, Toast.LENGTH_SHORT)
                                    .show()
                            popCurrentController()
                        }, Consumer {
                    it.handleError(activity)
                }
                )
    }
}
