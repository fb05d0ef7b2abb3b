package app.chat.util

import android.net.Uri
import app.installreferrer.AppContextHolder
import app.media.MediaFile
import java.net.URLEncoder

/** The media at [uri], named after its last path segment. */
fun mediaFileOf(uri: Uri, type: MediaFile.Type): MediaFile =
    MediaFile(AppContextHolder.instance.application, uri, type, uri.lastPathSegment ?: "image.jpg")

/** [name] made safe for a multipart header (URL-encoded UTF-8). */
fun encodeFileName(name: String): String = URLEncoder.encode(name, "UTF-8")
