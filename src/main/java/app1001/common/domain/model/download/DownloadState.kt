/*
 * The states a download can be in; the records shown default to Idle.
 */
package app1001.common.domain.model.download

enum class DownloadState { Idle, Queued, Downloading, Paused, Completed, Failed }
