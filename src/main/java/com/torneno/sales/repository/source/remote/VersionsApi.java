package com.torneno.sales.repository.source.remote;

import com.torneno.sales.model.MaintenanceInfo;
import com.torneno.sales.model.VersionInfo;
import com.torneno.sales.model.VrInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface VersionsApi {

	/**
	 * Version情報を取得
	 *
	 * @param versionUrl
	 *                   VersionのURL
	 * @return VersionInfo
	 */
	@GET
	Observable<VersionInfo> versionInfo(@Url String versionUrl);

	/**
	 * VR画像情報を取得
	 *
	 * @param vrUrl
	 *              VRのURL
	 * @return VrInfo
	 */
	@GET
	Observable<VrInfo> vrInfo(@Url String vrUrl);

	/**
	 * メンテナンス情報を取得
	 *
	 * @param maintenanceUrl
	 *                       maintenanceのURL
	 * @return MaintenanceInfo
	 */
	@GET
	Observable<MaintenanceInfo> maintenanceInfo(@Url String maintenanceUrl);
}
