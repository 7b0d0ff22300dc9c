// Stand-in for the Facebook SDK's FacebookRequestError (the SDK is not served): a failed Graph request's
// status, codes and messages, or the exception that failed it.
package com.facebook

class FacebookRequestError(
    val requestStatusCode: Int,
    val errorCode: Int,
    val subErrorCode: Int,
    val errorType: String?,
    val errorMessage: String?,
    val errorUserTitle: String?,
    val errorUserMessage: String?,
    val batchRequestResult: Any?,
    val exception: Throwable?,
    val isTransient: Boolean,
) {
    /** An error that an exception gave, with no reply from the server (status and codes -1). */
    constructor(exception: Throwable?) :
        this(-1, -1, -1, null, exception?.message, null, null, null, exception, false)

    override fun toString(): String =
        "{HttpStatus: $requestStatusCode, errorCode: $errorCode, subErrorCode: $subErrorCode, " +
            "errorType: $errorType, errorMessage: ${errorMessage ?: exception?.message}}"
}
