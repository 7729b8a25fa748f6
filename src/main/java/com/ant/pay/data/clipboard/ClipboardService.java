package com.ant.pay.data.clipboard;

/**
 * Declares no members; copyToClipboard exists only on the implementation.
 */
public interface ClipboardService
{
}
