package com.lannolin.messagetonesfreedownload.data

/** The outcome of a piece of work: its status, with the data on success or a message on error. */
data class Resource<T>(val status: Status, val data: T?, val message: String?) {

    enum class Status { SUCCESS, ERROR }

    companion object {
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)

        /**
         * The data is always null on error. The message may be null too, as an exception's message
         * can be.
         */
        fun <T> error(message: String?): Resource<T> = Resource(Status.ERROR, null, message)
    }
}
