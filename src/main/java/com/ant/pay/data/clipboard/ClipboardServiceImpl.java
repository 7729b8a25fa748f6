/*
 * Copies plain text to the Android clipboard, fetching the ClipboardManager lazily from the
 * application instance on first use.
 */
package com.ant.pay.data.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ant.pay.AndroidApp;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class ClipboardServiceImpl implements ClipboardService, KoinComponent 
{
	/**
	 * Resolved on the first copy rather than at construction, so creating the service does no
	 * system-service lookup.
	 */
	public final Lazy clipboardManager = LazyKt.lazy(
		() -> AndroidApp.INSTANCE.getSystemService(Context.CLIPBOARD_SERVICE));

	public final Boolean copyToClipboard(String text)
	{
		boolean flag = false;
		// Any exception, including a failed cast or a clipboard error, is swallowed and leaves the
		// result false.
		try
		{
			ClipData clipData = ClipData.newPlainText("text", text);
			Object value = clipboardManager.getValue();
			((ClipboardManager) value).setPrimaryClip(clipData);
			flag = true;
		}
		catch (Exception e)
		{
		}

		return flag;
	}

	@Override
	public final Koin getKoin() {
		return KoinComponent.DefaultImpls.getKoin(this);
	}
}
