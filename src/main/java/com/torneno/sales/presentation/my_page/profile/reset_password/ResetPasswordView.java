package com.torneno.sales.presentation.my_page.profile.reset_password;

import app.lifecycle.LifecycleHost;

/**
 * View of password reset screen.
 */
public interface ResetPasswordView extends LifecycleHost {
}
