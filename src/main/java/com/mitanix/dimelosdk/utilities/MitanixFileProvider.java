package com.mitanix.dimelosdk.utilities;

import androidx.core.content.FileProvider;

/**
 * The SDK's own FileProvider, declared in the manifest with the authority
 * "&lt;package name&gt;.mitanix.fileprovider", so it does not clash with a FileProvider of the host app.
 */
public class MitanixFileProvider extends FileProvider {
}
