/*
 * Static setter that assigns the fragment's package-private view model field.
 */
package com.torneno.sales.presentation.notification.top;

public abstract class NewsTabMembers {

  public static void setViewModel(NewsTabFragment instance,
      NewsTabViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
