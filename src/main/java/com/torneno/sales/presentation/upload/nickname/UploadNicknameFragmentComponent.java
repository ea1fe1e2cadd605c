/*
 * Injection entry point called by the nickname fragment's Hilt base class.
 */
package com.torneno.sales.presentation.upload.nickname;

public interface UploadNicknameFragmentComponent {

    void inject(UploadNicknameFragment fragment);
}
