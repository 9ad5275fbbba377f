/*
 * Wraps a payload of type T with a status code and message.
 */
package com.galvano.digital.bean

data class HttpEntity<T>(
    val status: Int,
    val message: String = "",
    val data: T
) {
    /**
     * Only exactly 200 counts as success; 201 or 204 yield false.
     */
    val isSuccess: Boolean get() = status == 200
}
