/*
 * An abstract base that joins several operation and algorithm interfaces and leaves subclasses to
 * implement hooks taking androidx future nodes, input filters, a string and two flags, while o
 * accepts every element unless it is overridden. Its companion holds stateless static helpers:
 * building integer ranges and progressions, clamping numbers, comparing and printing array slices,
 * nulling array spans, and turning a suspend block into an iterator. It also publishes an editor's
 * surrounding text and selection, where y chooses what to publish and, below API 30, always
 * finishes by writing through z.
 */
package dev.fentefen.cryptography.providers.jdk.algorithms

import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import bytestring.ByteString
import com.caverock.androidsvg.o0
import ranges.BoundedRange
import ranges.FloatInterval
import ranges.IntInterval
import ranges.Progression

public abstract class h_2 : dev.fentefen.cryptography.operations.d_2, dev.fentefen.cryptography.operations.c_2,
    dev.fentefen.cryptography.algorithms.e_2, dev.fentefen.cryptography.algorithms.d_2 {

    public abstract fun c(future: androidx.concurrent.futures.g_2, waiter: androidx.concurrent.futures.c_2): Boolean

    public abstract fun d(future: androidx.concurrent.futures.g_2, expect: Any?, update: Any?): Boolean

    public abstract fun e(
        future: androidx.concurrent.futures.g_2,
        expect: androidx.concurrent.futures.f,
        update: androidx.concurrent.futures.f,
    ): Boolean

    public open fun o(element: o0): Boolean = true

    public abstract fun p(filters: Array<InputFilter>): Array<InputFilter>

    public abstract fun r(value: String)

    public abstract fun s(node: androidx.concurrent.futures.f, next: androidx.concurrent.futures.f)

    public abstract fun t(node: androidx.concurrent.futures.f, thread: Thread)

    public abstract fun w(enabled: Boolean)

    public abstract fun x(enabled: Boolean)

    public companion object {
        @JvmStatic
        public fun A(range: IntInterval, step: Int): Progression {
            val isPositive = step > 0
            if (!isPositive) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val signedStep = if (range.step <= 0) -step else step
            return Progression(range.first, range.last, signedStep)
        }

        @JvmStatic
        public fun B(start: Int, end: Int): IntInterval {
            if (end <= Int.MIN_VALUE) {
                return IntInterval.EMPTY
            }
            return IntInterval(start, end - 1, 1)
        }

        @JvmStatic
        public fun C(byteArray: ByteArray): ByteString = ByteString(byteArray)

        @JvmStatic
        public fun a(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
            if (length != other.size) {
                return false
            }
            for (index in 0 until length) {
                if (array[offset + index] != other[index]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        public fun b(array: Array<Any?>, offset: Int, length: Int, thisCollection: kotlin.collections.i_2<*>): String {
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val element = array[offset + index]
                if (element === thisCollection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        @JvmStatic
        public fun f(value: Float, minimumValue: Float): Float = if (value < minimumValue) minimumValue else value

        @JvmStatic
        public fun g(value: Long): Long = if (value < 0L) 0L else value

        @JvmStatic
        public fun h(value: Float, maximumValue: Float): Float = if (value > maximumValue) maximumValue else value

        @JvmStatic
        public fun i(value: Long, maximumValue: Long): Long = if (value > maximumValue) maximumValue else value

        @JvmStatic
        public fun j(value: Double, minimumValue: Double, maximumValue: Double): Double {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
                )
            }
            if (value < minimumValue) {
                return minimumValue
            }
            if (value > maximumValue) {
                return maximumValue
            }
            return value
        }

        @JvmStatic
        public fun k(value: Float, minimumValue: Float, maximumValue: Float): Float {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
                )
            }
            if (value < minimumValue) {
                return minimumValue
            }
            if (value > maximumValue) {
                return maximumValue
            }
            return value
        }

        @JvmStatic
        public fun l(value: Int, minimumValue: Int, maximumValue: Int): Int {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
                )
            }
            if (value < minimumValue) {
                return minimumValue
            }
            if (value > maximumValue) {
                return maximumValue
            }
            return value
        }

        @JvmStatic
        public fun m(value: Long, minimumValue: Long, maximumValue: Long): Long {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
                )
            }
            if (value < minimumValue) {
                return minimumValue
            }
            if (value > maximumValue) {
                return maximumValue
            }
            return value
        }

        @JvmStatic
        public fun n(value: Comparable<*>, range: BoundedRange): Comparable<*> {
            val floatRange = range as FloatInterval
            if (floatRange.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            var result: Comparable<*> = value
            val start = floatRange.start
            if (floatRange.lessThanOrEquals(result, start) && !floatRange.lessThanOrEquals(start, result)) {
                result = start
            } else {
                val end = floatRange.endInclusive
                if (floatRange.lessThanOrEquals(end, result) && !floatRange.lessThanOrEquals(result, end)) {
                    result = end
                }
            }
            return result
        }

        @JvmStatic
        public fun <T> q(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> = kotlin.sequences.iterator(block)

        @JvmStatic
        public fun u(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        @JvmStatic
        public fun v(range: IntInterval): Progression = Progression(range.last, range.first, -range.step)

        @JvmStatic
        public fun y(info: EditorInfo, sequence: CharSequence) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 30) {
                androidx.core.os.a_2.c(info, sequence)
            } else {
                if (sdkInt >= 30) {
                    androidx.core.os.a_2.c(info, sequence)
                } else {
                    val initialSelStart = info.initialSelStart
                    val initialSelEnd = info.initialSelEnd
                    val start = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
                    val end = if (initialSelStart <= initialSelEnd) initialSelEnd else initialSelStart
                    val length = sequence.length
                    if (start >= 0 && end <= length) {
                        // Password-like input types never expose their text.
                        val variation = info.inputType and 0xfff
                        if (variation != 129 && variation != 225 && variation != 18) {
                            if (length <= 2048) {
                                z(info, sequence, start, end)
                            } else {
                                // Longer text is cut to a 2048-char window. A selection over 1024
                                // chars is dropped, and the text before it may claim up to 80
                                // percent of what remains. For example, length 5000 with selection
                                // 3000 to 3010 gives available 2038, after = min(1990, 2038 -
                                // 1630) = 408 and before = min(3000, 1630) = 1630. The window then
                                // starts at 1370 and holds 1630 + 10 + 408 = 2048 chars.
                                val selectionLength = end - start
                                val keptSelection = if (selectionLength > 1024) 0 else selectionLength
                                val textAfter = sequence.length - end
                                val available = 2048 - keptSelection
                                var afterLength = Math.min(textAfter, available - Math.min(start, (available * 0.8).toInt()))
                                var beforeLength = Math.min(start, available - afterLength)
                                var beforeStart = start - beforeLength
                                // Avoid cutting a surrogate pair in half.
                                if (Character.isLowSurrogate(sequence[beforeStart])) {
                                    beforeStart++
                                    beforeLength--
                                }
                                if (Character.isHighSurrogate(sequence[end + afterLength - 1])) {
                                    afterLength--
                                }
                                // In the trimmed text the selection runs from beforeLength to
                                // selectionStart, and selectionEnd is the window length. When the
                                // selection was dropped, the before and after parts are joined and
                                // the selection becomes a caret at beforeLength.
                                val selectionStart = beforeLength + keptSelection
                                val selectionEnd = selectionStart + afterLength
                                z(
                                    info,
                                    if (keptSelection != selectionLength)
                                        TextUtils.concat(
                                            sequence.subSequence(beforeStart, beforeStart + beforeLength),
                                            sequence.subSequence(end, afterLength + end)
                                        )
                                    else sequence.subSequence(beforeStart, selectionEnd + beforeStart),
                                    beforeLength,
                                    selectionStart
                                )
                            }
                        } else {
                            z(info, null, 0, 0)
                        }
                    } else {
                        z(info, null, 0, 0)
                    }
                }
            }
        }

        @JvmStatic
        public fun z(info: EditorInfo, sequence: CharSequence?, head: Int, end: Int) {
            if (info.extras == null) {
                info.extras = Bundle()
            }
            val text = if (sequence != null) SpannableStringBuilder(sequence) else null
            info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", text)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", head)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", end)
        }
    }
}
