package api

import retrofit2.HttpException
import retrofit2.Response

/**
 * The body of a successful response, else null. The API client has already told the user about a
 * failed call, so callers only check for null.
 */
val <T> Response<T>.data: T?
    get() = if (isSuccessful) body() else null

/** The body of a successful response; throws [HttpException] for a failed one, so the caller stops there. */
fun <T> Response<T>.checkResult(): T? {
    if (!isSuccessful) throw HttpException(this)
    // A successful response without a body, such as 204, still returns null here rather than
    // throwing.
    return body()
}
