/*
 * Screen operations ProductFragment exposes: error dialog, header pager adapter, snap list
 * adapter, recommendation rows and camera product selection, on top of LifecycleHost.
 */
package com.torneno.sales.presentation.product;

import app.lifecycle.LifecycleHost;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public interface ProductView extends LifecycleHost {

  void onProductCameraSelect(String productCode);

  void showApiErrorDialog(String title, String message);

  void setupHeader(PagerAdapter adapter);

  void setupSnaps(RecyclerView.Adapter adapter);

  void setupNaviplusRecommendation(List<NaviplusRecommendation> naviplusRecommendations);
}
