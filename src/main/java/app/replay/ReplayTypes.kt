package app.replay

/** The upload of one stored file (its uri names the file), as the upload pipeline builds it. */
typealias UploadTask = replay.UploadRequest

/** The remote config server's HTTP response (its code and message). */
typealias ConfigResponse = okhttp3.Response

/** The daily upload cap on a metered network (limitBytes, sentBytes). */
typealias BandwidthTracker = replay.BandwidthThrottler
