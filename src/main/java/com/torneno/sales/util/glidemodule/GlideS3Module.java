package com.torneno.sales.util.glidemodule;

import android.content.Context;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.request.f_2;
import com.torneno.sales.model.S3Image;

import app.support.StringDecoder;

import java.io.IOException;
import java.io.InputStream;

import logging.Logger;

import m0.h_2;

import o0.q_2;

import s0.n_2;
import s0.o_2;
import s0.r_2;

import storage.S3ConnectionFactory;

/**
 * Glide module that loads {@link S3Image} models from an S3 bucket.
 */
public class GlideS3Module extends C0.a_2 {
	@Override
	public void a(Context context, c_2 glide, j_2 registry) {
		// One S3 client is built here and shared by every loader that the factory creates.
		AmazonS3Client client = S3ConnectionFactory.build(StringDecoder.decode("QUNCUldPRjJUTjNQRE5BSUFJS0EK"),
				StringDecoder.decode("VWp4MnE3SEtwQ3BnSVdwa2laZVFjbjBVWnFYaXRuWjR4eUVkMmk1Ugo="));
		// Every S3Image load reads from this one fixed bucket, and the image's key selects the
		// object.
		registry.r(S3Image.class, InputStream.class, new S3ImageLoader.S3ImageLoaderFactory(client, "example-image-bucket"));
	}

	@Override
	public void b(Context context, d_2 builder) {
		Logger.debug("Glide configured to PREFER_ARGB_8888");
		builder.c(new f_2().i(m0.b_2.PREFER_ARGB_8888));
	}

	/**
	 * Each load gets a new fetcher bound to the same shared client and bucket.
	 */
	public static class S3ImageLoader implements n_2 {

		private final AmazonS3 client;

		private final String bucket;

		public S3ImageLoader(AmazonS3 client, String bucket) {
			this.client = client;
			this.bucket = bucket;
		}

		/**
		 * The cast assumes only S3Image models reach this loader; any other model throws
		 * ClassCastException.
		 */
		@Override
		public n_2.a_2 a(Object model, int width, int height, h_2 options) {
			return buildLoadData((S3Image) model, width, height, options);
		}

		public n_2.a_2 buildLoadData(S3Image model, int width, int height, h_2 options) {
			return new n_2.a_2(new G0.d_2(model), new S3StreamFetcher(model, client, bucket));
		}

		@Override
		public boolean b(Object model) {
			return handles((S3Image) model);
		}

		// Every S3Image is accepted
		public boolean handles(S3Image model) {
			return true;
		}

		/**
		 * Holds the shared client; each call builds a fresh loader, and teardown only logs,
		 * leaving the client open.
		 */
		public static class S3ImageLoaderFactory implements o_2 {

			private final AmazonS3 client;

			private final String bucket;

			public S3ImageLoaderFactory(AmazonS3 client, String bucket) {
				this.client = client;
				this.bucket = bucket;
			}

			@Override
			public n_2 e(r_2 multiFactory) {
				Logger.debug("build");
				return new S3ImageLoader(client, bucket);
			}

			@Override
			public void d() {
				Logger.debug("teardown");
			}

		}

		/**
		 * One fetcher per load. stream holds the open object stream until cleanup closes it.
		 */
		public static class S3StreamFetcher implements com.bumptech.glide.load.data.d_2 {

			private final S3Image image;

			private final AmazonS3 client;

			private final String bucket;

			/**
			 * Stays null if the request throws before a stream is obtained.
			 */
			private InputStream stream;

			public S3StreamFetcher(S3Image image, AmazonS3 client, String bucket) {
				this.image = image;
				this.client = client;
				this.bucket = bucket;
			}

			@Override
			public Class<InputStream> a() {
				return InputStream.class;
			}

			@Override
			public void b() {
				Logger.debug("cleanup");
				// Cleanup can run after a failed or never-started fetch, when stream is still
				// null. A close failure is logged, not rethrown.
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
			public m0.a_2 d() {
				return m0.a_2.REMOTE;
			}

			@Override
			public void e(com.bumptech.glide.h_2 priority, com.bumptech.glide.load.data.d_2.a_2 callback) {
				// Catch order matters: AmazonServiceException is a subclass of
				// AmazonClientException and must come first. The final catch turns anything else
				// into a load failure.
				try {
					String key = image.key;
					GetObjectRequest request = new GetObjectRequest(bucket, key);
					// Stored in the field before it is handed on, so cleanup can close it later.
					stream = client.a(request).d();
					callback.f(stream);
				} catch (AmazonServiceException ase) {
					String errorLogs = "Caught an AmazonServiceException, which means your request made it "
											   + "to Amazon S3, but was rejected with an error response"
											   + " for some reason.";
					Logger.error(errorLogs);
					Logger.error("Error Message:    " + ase.getMessage());
					Logger.error("HTTP Status Code: " + ase.f());
					Logger.error("AWS Error Code:   " + ase.a());
					Logger.error("Error Type:       " + ase.c());
					Logger.error("Request ID:       " + ase.d());

					callback.c(new q_2("Failed to load data from S3", ase));
				} catch (AmazonClientException ace) {
					String errorLogs = "Caught an AmazonClientException, which means the client encountered "
											   + "an internal error while trying to communicate with S3, "
											   + "such as not being able to access the network.";
					Logger.error(errorLogs);
					Logger.error("Error Message: " + ace.getMessage());

					callback.c(new q_2("Client encountered an error", ace));
				} catch (Exception e) {
					Logger.error("Exception: " + e.getMessage());
					callback.c(new q_2("Unexpected error occurred", e));
				}
			}

		}

	}

}
