/*
 * Lazily yields a seed value, then each result of getNextValue applied to the previous value, and
 * stops at the first null; every iterator() call starts again from seedFunction.
 */
package app.sequence

internal class GeneratorSequence<T : Any>(
    private val seedFunction: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {

            private var current: T? = null
            /**
             * -2 means not started, -1 means the next value is pending, 0 means finished and 1
             * means current holds a ready value.
             */
            private var state = -2

            override fun hasNext(): Boolean {
                if (state < 0) {
                    computeNext()
                }
                return state == 1
            }

            override fun next(): T {
                if (state < 0) {
                    computeNext()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                }
                val result = current as T
                state = -1
                return result
            }

            private fun computeNext() {
                val nextValue = if (state == -2) {
                    seedFunction() // Вызываем `seedFunction` при первом шаге
                } else {
                    getNextValue(current!!) // Передаем обязательно не-null значение
                }

                current = nextValue
                // Seed 1 with step {if (it < 3) it + 1 else null} gives 1, 2, 3; the null then
                // sets state 0, which stays, so no further calls are made.
                state = if (nextValue != null) 1 else 0
            }
        }
    }
}
