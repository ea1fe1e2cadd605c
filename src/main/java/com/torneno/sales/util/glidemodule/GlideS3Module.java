/*
 * Plugs S3 image loading into Glide. At registration one S3 client and a bucket name go into a
 * factory, which Glide asks for S3ImageLoader instances. Each loader turns an S3Image into a cache
 * key plus an S3StreamFetcher, which downloads the object named by the image's key and hands its
 * stream back through Glide's callback. The fetcher keeps that stream until cleanup closes it.
 * Default requests are also set to decode as ARGB_8888.
 */
package com.torneno.sales.util.glidemodule;

import android.content.Context;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.torneno.sales.model.S3Image;

import app.support.Base64Utils;

import java.io.IOException;
import java.io.InputStream;

import logging.Logger;

import storage.S3ConnectionFactory;

/**
 * Glide module that loads {@link S3Image} models from an S3 bucket.
 */
public class GlideS3Module extends AppGlideModule {
	/**
	 * Glide calls this during setup; append places the S3Image loader after any loaders already
	 * registered for the same model and data types.
	 */
	@Override
	public void registerComponents(Context context, Glide glide, Registry registry) {
		// This one client is later shared by every loader and fetcher built from the factory.
		AmazonS3Client client = S3ConnectionFactory.build(Base64Utils.decodeBase64Reversed("QUNCUldPRjJUTjNQRE5BSUFJS0EK"),
				Base64Utils.decodeBase64Reversed("VWp4MnE3SEtwQ3BnSVdwa2laZVFjbjBVWnFYaXRuWjR4eUVkMmk1Ugo="));
		// Every fetch reads from this single bucket; only the image's key changes from request to
		// request.
		registry.append(S3Image.class, InputStream.class, new S3ImageLoader.S3ImageLoaderFactory(client, "example-image-bucket"));
	}

	/**
	 * These become Glide's default request options, so a single request can still override the
	 * format.
	 */
	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
		Logger.debug("Glide configured to PREFER_ARGB_8888");
		// ARGB_8888 uses four bytes per pixel, e.g. a 100x100 image takes 40,000 bytes, twice as
		// much as RGB_565.
		builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
	}

	/**
	 * Implements the raw ModelLoader, so Glide passes models as Object; the typed overloads below
	 * do the work after a cast.
	 */
	public static class S3ImageLoader implements ModelLoader {

		/**
		 * Shared client received from the factory and passed on to each fetcher this loader
		 * builds.
		 */
		private final AmazonS3 client;

		private final String bucket;

		public S3ImageLoader(AmazonS3 client, String bucket) {
			this.client = client;
			this.bucket = bucket;
		}

		@Override
		public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
			// The cast throws ClassCastException if a model other than an S3Image arrives here.
			return buildLoadData((S3Image) model, width, height, options);
		}

		public ModelLoader.LoadData buildLoadData(S3Image model, int width, int height, Options options) {
			// ObjectKey compares by the S3Image's equals and writes its toString into the disk
			// cache key, so width, height and options play no part in caching.
			return new ModelLoader.LoadData(new ObjectKey(model), new S3StreamFetcher(model, client, bucket));
		}

		@Override
		public boolean handles(Object model) {
			// A null model passes the cast and reaches the overload below, which returns true as
			// well.
			return handles((S3Image) model);
		}

		// Every S3Image is accepted
		public boolean handles(S3Image model) {
			return true;
		}

		/**
		 * Holds the client and bucket until Glide asks for a loader.
		 */
		public static class S3ImageLoaderFactory implements ModelLoaderFactory {

			private final AmazonS3 client;

			private final String bucket;

			public S3ImageLoaderFactory(AmazonS3 client, String bucket) {
				this.client = client;
				this.bucket = bucket;
			}

			/**
			 * Each call makes a new S3ImageLoader around the same client and bucket.
			 */
			@Override
			public ModelLoader build(MultiModelLoaderFactory multiFactory) {
				Logger.debug("build");
				return new S3ImageLoader(client, bucket);
			}

			/**
			 * Only logs; the shared client is left as it is.
			 */
			@Override
			public void teardown() {
				Logger.debug("teardown");
			}

		}

		/**
		 * One fetcher per load: it holds a single image and keeps the opened stream in a field so
		 * cleanup can close it after Glide has read it.
		 */
		public static class S3StreamFetcher implements DataFetcher {

			private final S3Image image;

			private final AmazonS3 client;

			private final String bucket;

			/**
			 * Null until loadData receives the object content, and still null if the request
			 * failed.
			 */
			private InputStream stream;

			public S3StreamFetcher(S3Image image, AmazonS3 client, String bucket) {
				this.image = image;
				this.client = client;
				this.bucket = bucket;
			}

			@Override
			public Class<InputStream> getDataClass() {
				return InputStream.class;
			}

			@Override
			public void cleanup() {
				Logger.debug("cleanup");
				// Skips closing when loadData failed before any stream was opened.
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException e) {
						Logger.error("Failed to close InputStream: " + e.getMessage());
					}
				}
			}

			@Override
			public void cancel() {
				Logger.debug("cancel");
			}

			@Override
			public DataSource getDataSource() {
				// REMOTE tells Glide the bytes came over the network, which its automatic disk
				// cache strategy uses to decide whether to keep the source data.
				return DataSource.REMOTE;
			}

			@Override
			public void loadData(Priority priority, DataFetcher.DataCallback callback) {
				try {
					String key = image.key;
					GetObjectRequest request = new GetObjectRequest(bucket, key);
					// The stream is stored before the callback, so cleanup can still close it if
					// the callback throws.
					stream = client.getObject(request).getObjectContent();
					callback.onDataReady(stream);
				} catch (AmazonServiceException ase) {
					// S3 received the request and answered with an error, e.g. 404 for a missing
					// key or 403 for denied access; the status, AWS error code and request ID are
					// logged so the failure can be traced.
					String errorLogs = "Caught an AmazonServiceException, which means your request made it "
											   + "to Amazon S3, but was rejected with an error response"
											   + " for some reason.";
					Logger.error(errorLogs);
					Logger.error("Error Message:    " + ase.getMessage());
					Logger.error("HTTP Status Code: " + ase.getStatusCode());
					Logger.error("AWS Error Code:   " + ase.getErrorCode());
					Logger.error("Error Type:       " + ase.getErrorType());
					Logger.error("Request ID:       " + ase.getRequestId());

					// Wrapping the cause keeps it available to Glide's request listeners and error
					// logs.
					callback.onLoadFailed(new GlideException("Failed to load data from S3", ase));
				} catch (AmazonClientException ace) {
					// AmazonServiceException extends AmazonClientException, so it has to be caught
					// first; this branch gets only client-side failures, such as having no
					// network.
					String errorLogs = "Caught an AmazonClientException, which means the client encountered "
											   + "an internal error while trying to communicate with S3, "
											   + "such as not being able to access the network.";
					Logger.error(errorLogs);
					Logger.error("Error Message: " + ace.getMessage());

					callback.onLoadFailed(new GlideException("Client encountered an error", ace));
				} catch (Exception e) {
					// Anything else, e.g. a RuntimeException thrown from onDataReady, also ends as
					// a failed load instead of escaping the fetcher.
					Logger.error("Exception: " + e.getMessage());
					callback.onLoadFailed(new GlideException("Unexpected error occurred", e));
				}
			}

		}

	}

}
