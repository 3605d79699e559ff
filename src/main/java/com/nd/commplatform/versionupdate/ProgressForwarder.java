/*
 * Passes download progress on to the owning UpdateManager's progressCallback, dropping reports
 * whose id differs from owner.downloadId and doing nothing while no listener is set.
 */
package com.nd.commplatform.versionupdate;

import com.nd.commplatform.util.ProgressCallback;

final class ProgressForwarder implements ProgressCallback
{
	ProgressForwarder(UpdateManager updatemanager)
	{
		owner = updatemanager;
	}

	// 仅转发当前下载任务的进度
	@Override
	public final void onProgress(int i, long l, long l1)
	{
		if (i == owner.downloadId && owner.progressCallback != null)
		{
			owner.progressCallback.onDownloadProgress(i, l, l1);
		}
	}

	final UpdateManager owner;
}
