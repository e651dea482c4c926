package com.lanrivel.chatinput.utils.lzy

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import com.hjq.toast.ToastUtils
import java.io.File
import java.net.URL

/**
 * Downloads a picture off the main thread into the app's own pictures folder, and optionally
 * shares it through the FileProvider. The outcome is toasted on the main thread.
 */
object PicStorageUtils {

    fun saveNetworkImageToAppSpecificFolder(context: Context, url: String, fileName: String) {
        download(context, url, fileName) { ToastUtils.show("图片已保存到 ${it.absolutePath}") }
    }

    fun saveNetworkImageAndShare(context: Context, url: String, fileName: String) {
        download(context, url, fileName) { file ->
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            val send = Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(send, "分享图片"))
        }
    }

    private fun download(context: Context, url: String, fileName: String, onSaved: (File) -> Unit) {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "Pictures")
        val main = Handler(Looper.getMainLooper())
        Thread {
            val file = File(dir, fileName)
            try {
                dir.mkdirs()
                val bytes = URL(url).openStream().use { it.readBytes() }
                file.writeBytes(bytes)
                main.post { onSaved(file) }
            } catch (e: Exception) {
                file.delete()
                main.post { ToastUtils.show("图片下载失败") }
            }
        }.start()
    }
}
