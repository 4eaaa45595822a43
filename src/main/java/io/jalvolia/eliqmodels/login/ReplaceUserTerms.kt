/*
 * Keeps a list of ReplaceUserTermsItem entries, and every override delegates straight to
 * ArrayList.
 */
package io.jalvolia.eliqmodels.login

class ReplaceUserTerms : ArrayList<ReplaceUserTermsItem>() {
    override val size: Int
        get() = super.size

    override fun contains(element: ReplaceUserTermsItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ReplaceUserTermsItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ReplaceUserTermsItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * remove_2 removes by index through removeAt, returning the removed item and throwing on an
     * out-of-range index.
     */
    fun remove_2(i : Int) : ReplaceUserTermsItem {
        return removeAt(i)
    }

    /**
     * Removes the first item equal by all three fields, or returns false if none matches.
     */
    override fun remove(element: ReplaceUserTermsItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(i: Int): ReplaceUserTermsItem {
        return super.removeAt(i)
    }
}
