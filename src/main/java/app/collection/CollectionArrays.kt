package app.collection

/**
 * Copies the elements of the Collection into a new Array of Objects. The array grows while the iterator yields
 * more elements than Collection.size, and the result is trimmed to exactly the number of elements yielded.
 */
fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val len = collection.size
    if (len == 0) {
        return EMPTY_ARRAY
    } else {
        val it: Iterator<*> = collection.iterator()
        if (!it.hasNext()) {
            return EMPTY_ARRAY
        } else {
            var r = arrayOfNulls<Any>(len)
            var i = 0

            while (true) {
                r[i++] = it.next()
                // The array is full; it is returned as is only when the iterator is also
                // exhausted, otherwise it must grow before the next write.
                if (i >= r!!.size) {
                    if (!it.hasNext()) {
                        return r
                    }

                    // Grows by about half: i = 10 gives (31) ushr 1 = 15. If i*3+1 overflows Int,
                    // m is not above i and the size is capped instead.
                    var m = (i * 3 + 1).ushr(1)
                    if (m <= i) {
                        // Already at the cap with more elements still coming, so the array cannot
                        // grow further.
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }

                        m = 2147483645
                    }

                    r = r.copyOf(m as Int)
                } else if (!it.hasNext()) {
                    // The collection yielded fewer elements than its size reported, so the result
                    // is trimmed to the count actually read.
                    return r.copyOf(i)
                }
            }
        }
    }
}

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

/**
 * Copies the elements of the Collection into the given array when they fit, otherwise into a new array with the
 * same component type. When the given array is used and has room left, the slot after the last element is set to
 * null; a newly created array is trimmed to exactly the number of elements yielded.
 */
fun collectionToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val len = collection.size
    var a: Array<Any?>? = array
    // An empty collection still clears the first slot so the caller sees where the contents end.
    if (len == 0) {
        if (a!!.size > 0) {
            a[0] = null
        }
        return a
    } else {
        val iter: Iterator<*> = collection.iterator()
        if (!iter.hasNext()) {
            if (a!!.size > 0) {
                a[0] = null
            }

            return a
        } else {
            @Suppress("UNCHECKED_CAST")
            var r: Array<Any?> = if (len <= a!!.size) a else java.lang.reflect.Array.newInstance(a.javaClass.componentType, len) as Array<Any?>
            var i = 0

            while (true) {
                r[i++] = iter.next()
                if (i >= r!!.size) {
                    if (!iter.hasNext()) {
                        a = r
                        return a
                    }

                    var m = (i * 3 + 1).ushr(1)
                    if (m <= i) {
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }

                        m = 2147483645
                    }

                    r = r.copyOf(m as Int)
                } else if (!iter.hasNext()) {
                    // Writing null after the last element marks the end inside the caller's larger
                    // array.
                    if (r === a) {
                        a!![i] = null
                        return a
                    } else {
                        a = r.copyOf(i)
                        return a
                    }
                }
            }
        }
    }
}
