package app.share

import android.content.Context
import android.content.Intent
import app.content.ContentType
import app1001.common.domain.model.Asset

/** Shares [item]'s title and its app link through the system's share sheet. */
fun share(item: Asset, context: Context, contentType: ContentType) {
    val send = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "${item.title}\napp1001://${contentType.path}/${item.id}")
    context.startActivity(Intent.createChooser(send, item.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
