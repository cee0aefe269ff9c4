/*
 * Splits input lazily into the stretches between successive matches, one range per step, where
 * nextMatch reports each match as an (index, length) pair or null. Each call to iterator() builds
 * a fresh cursor, so the sequence can be walked more than once.
 */
package app.text

// Yields the ranges of input lying between the matches found by nextMatch
internal class MatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val maxCount: Int,
    private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange>
{
    override fun iterator(): Iterator<IntRange> = MatchIterate()

    private inner class MatchIterate : Iterator<IntRange>
    {
        private var nextState = -1 // -1 for unknown, 0 for done, 1 for continue
        private var nextItem: IntRange? = null
        private var currentStartIndex = startIndex.coerceIn(0, input.length)
        private var nextSearchIndex = currentStartIndex
        private var counter = 0

        // Builds one range, from the end of the previous match up to the next match, or everything
        // left once no match remains or the count is reached. For "a,b" with a comma matcher this
        // gives 0..0, then 2..2, then done.
        private fun calcNext()
        {

            if (nextSearchIndex < 0)
            {
                nextState = 0
                nextItem = null
            }
            else
            {
                // With maxCount 2 the second call reaches the limit, so at most maxCount ranges
                // come out and the last one holds the rest; maxCount 0 or less means no limit.
                if (maxCount > 0 && ++counter >= maxCount || nextSearchIndex > input.length)
                {
                    nextItem = currentStartIndex.rangeTo(input.lastIndex)
                    nextSearchIndex = -1
                }
                else
                {
                    val match = nextMatch(input, nextSearchIndex)
                    if (match == null)
                    {
                        nextItem = currentStartIndex.rangeTo(input.lastIndex)
                        nextSearchIndex = -1
                    }
                    else
                    {
                        val (index, length) = match
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // After an empty match the search moves one position on, so the same empty
                        // match is not found again.
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange
        {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean
        {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
