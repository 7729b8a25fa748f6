package com.ant.pay.data.clipboard

/**
 * 复制文本到系统剪切板并显示提示
 *
 * @param clipboard 剪切板服务实例
 * @param text 要复制的文本内容
 * @param onSuccess 复制成功时的回调
 * @param onFailure 复制失败时的回调
 */
suspend fun copyWithToast(
  clipboard: ClipboardService,
  text: String,
  onSuccess: (() -> Unit)?,
  onFailure: (() -> Unit)?,
) {
  val result = clipboard.copyToClipboard(text)

  // Exactly one callback runs per copy; a null callback means that outcome goes unreported.
  if (result) {
    onSuccess?.invoke()
  } else {
    onFailure?.invoke()
  }
}
