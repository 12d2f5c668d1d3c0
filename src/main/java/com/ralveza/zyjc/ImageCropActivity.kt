package com.ralveza.zyjc

import com.yalantis.ucrop.UCropActivity

/**
 * Crops and rotates a paper photo. Started with UCrop's input and output Uri extras; it returns
 * the cropped image's Uri as UCrop.EXTRA_OUTPUT_URI with RESULT_OK.
 */
class ImageCropActivity : UCropActivity()
