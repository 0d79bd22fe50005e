/*
 * Turns edits of an EditText into a Flowable of strings. Each subscription registers its own
 * watcher. Nothing is emitted at subscription time, only after the next edit. With LATEST
 * backpressure, a slow subscriber drops older texts and receives only the newest.
 */
package norreto.soundboard.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * The text after each change; the watcher is removed when the subscription ends.
 */
val EditText.textChangeEvents: Flowable<String>
  get() = Flowable.create({ emitter ->
    val watcher = object : TextWatcher {
      // Only this callback emits, so one edit yields one value: the whole current text, not the
      // changed part.
      override fun afterTextChanged(s: Editable) = emitter.onNext(s.toString())
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }
    addTextChangedListener(watcher)
    emitter.setCancellable { removeTextChangedListener(watcher) }
  }, BackpressureStrategy.LATEST)
