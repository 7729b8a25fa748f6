package com.ant.pay.data.clipboard;

/**
 * Copies text to the system clipboard; true when it was copied.
 */
public interface ClipboardService
{
	Boolean copyToClipboard(String text);
}
