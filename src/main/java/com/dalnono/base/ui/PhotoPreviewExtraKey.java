package com.dalnono.base.ui;

/**
 * Intent extras of the album preview (MyPhotosPreview), used through name().
 */
public enum PhotoPreviewExtraKey {
	UserPics,
	Int_ImagePosition,
}
