/*
 * Adds text-change listener helpers to EditText, built on SimpleTextWatcher. Each call adds a new
 * listener and keeps any existing ones. limitLength and limitDecimalPlaces rewrite the text
 * themselves with setText and move the cursor to its end.
 */
package app.ui2

import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import StringCrypto.StringDecoder
fun EditText.limitLength(limitSize: Int, charSize: Int = 1)
{
  addTextChangedListener(object : SimpleTextWatcher()
  {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
    {
      // The listener is detached while the text is replaced, so the setText below does not call it
      // again; it is reattached at the end.
      removeTextChangedListener(this)
      val text = s?.toString() ?: ""
      val sum = text.toCharArray().sumBy { it.charWeight(charSize) }
      if (sum > limitSize)
      {
        val kept = ArrayList<Char>()
        // This keeps the longest prefix whose weighted total fits. With limitSize 5 and charSize
        // 2, "ab中文" weighs 6, so "ab中" (4) is kept and 文 would reach 6.
        for (ch in text) if (kept.sumBy { it.charWeight(charSize) } + ch.charWeight(charSize) <= limitSize) kept.add(ch) else break
        
        setText(String(kept.toCharArray()))
        // The cursor is placed at the end of the kept text.
        setSelection(kept.size)
      }
      addTextChangedListener(this)
    }
  })
}

fun EditText.limitDecimalPlaces(limitSize: Int)
{
  inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
  onTextChanged { text, _, _, _ ->
    if (!TextUtils.isEmpty(text))
      if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) in text!!)
      {
        val dec = text.split(*arrayOf<String>())[1]
        // diff is how many characters the second split part is over limitSize. That many are cut
        // from the end of the whole text, so limit 2 with a part of length 3 drops the last
        // character.
        val diff = dec.length - limitSize
        if (diff > 0)
        {
          val now = text.subSequence(0, text.length - diff)
          setText(now)
          setSelection(now.length)
        }
      }
  }
}

fun EditText.onBeforeTextChanged(action: (text: CharSequence?, position: Int, before: Int, count: Int) -> Unit)
{
  addTextChangedListener(object : SimpleTextWatcher()
  {
    override fun beforeTextChanged(text: CharSequence?, position: Int, before: Int, count: Int)
    {
      action(text, position, before, count)
    }
  })
}

// Characters from U+4E00 up to U+9FA5 count as size, all others as 1
private fun Char.charWeight(size: Int) = if (this in '\u4e00' until '\u9fa6') size else 1

fun EditText.onTextChangedString(action: (text: String) -> Unit)
{
  addTextChangedListener(object : SimpleTextWatcher()
  {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
    {
      action(s?.toString() ?: "")
    }
  })
}

fun EditText.onAfterTextChanged(action: (s: Editable?) -> Unit)
{
  addTextChangedListener(object : SimpleTextWatcher()
  {
    override fun afterTextChanged(s: Editable?)
    {
      action(s)
    }
  })
}

fun EditText.onTextChanged(action: (text: CharSequence?, position: Int, before: Int, count: Int) -> Unit)
{
  addTextChangedListener(object : SimpleTextWatcher()
  {
    override fun onTextChanged(text: CharSequence?, position: Int, before: Int, count: Int)
    {
      action(text, position, before, count)
    }
  })
}
