package com.download.library;

/**
 * Stand-in for the download library's Extra (the library is not served): the settings of one
 * download, handed to a DownloadListener. The code calls none of its members.
 */
public class Extra {
}
