/*
 * Shares text, an image or a video link to Weibo through the Weibo share SDK, then closes once the
 * outcome is known. onCreate reads the share extras and registers the app. On a fresh start it
 * calls dispatchShare, which builds a multi or single message from whichever of videoUrl, content
 * and the static sharedBitmap are set, and sends it. The client's reply arrives as an intent in
 * onNewIntent, or in onCreate after recreation, and handleWeiboResponse hands it to onResponse,
 * which shows a toast and finishes.
 */
package com.dravenix.mtmovie.thirdpart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.Utility;

public class WBShareActivity extends Activity implements IWeiboHandler.Response
{
	private String content;
	private String imageUrl;
	/**
	 * Public and static, so it must be assigned before dispatchShare runs. Every instance shares
	 * it and it is never cleared here. It is used as the image object or as the video thumbnail.
	 */
	public static Bitmap sharedBitmap;
	private String videoUrl;
	private String videoTitle;
	private IWeiboShareAPI weiboApi = null;
	// 1：通过微博客户端分享；2：带授权信息分享
	private int shareType = 2;

	/**
	 * Both branches go through weiboApi, so it is created and registered first. savedInstanceState
	 * then decides between handling a reply and starting a new share.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent intent = this.getIntent();
		content = intent.getStringExtra("content");
		imageUrl = intent.getStringExtra("imgurl");
		videoUrl = intent.getStringExtra("videoUrl");
		videoTitle = intent.getStringExtra("video_title");

		// 创建微博 SDK 接口实例
		weiboApi = WeiboShareSDK.createWeiboAPI(this,
				"YOUR_WEIBO_APP_KEY");

		// 注册第三方应用到微博客户端中
		weiboApi.registerApp();

		// 当 Activity 被重新初始化时，
		// 需要调用 {@link IWeiboShareAPI#handleWeiboResponse} 来接收微博客户端返回的数据。
		if (savedInstanceState != null)
		{
			// A recreated activity still carries the client's reply in its intent, so it is
			// handled instead of dispatching a new share.
			weiboApi.handleWeiboResponse(getIntent(), this);
		}
		else
		{
			dispatchShare();
		}

	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);

		// 来自微博客户端的回调
		// 结果通过 {@link IWeiboHandler.Response#onResponse} 返回
		try
		{
			// Any exception thrown while handling the intent is caught and dropped, so no toast
			// appears and the activity stays open.
			weiboApi.handleWeiboResponse(intent, this);
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Codes 0, 1 and 2 each show their own toast, and code 2 adds errMsg; any other code shows
	 * nothing. finish runs for every code, so one reply always ends the activity.
	 */
	@Override
	public void onResponse(BaseResponse baseResp)
	{
		/** 收到微客户端的处理结果。 */
		switch (baseResp.errCode)
		{
		case 0:
			Toast.makeText(this, "\u5206\u4eab\u6210\u529f", Toast.LENGTH_LONG).show();
			break;
		case 1:
			Toast.makeText(this, "\u53d6\u6d88\u5206\u4eab", Toast.LENGTH_LONG).show();
			break;
		case 2:
			Toast.makeText(this,
					"\u5206\u4eab\u5931\u8d25\uff0c Error Message: " + baseResp.errMsg, Toast.LENGTH_LONG)
					.show();
			break;
		}
		finish();
	}

	/**
	 * shareType is never reassigned in this class, so the value-2 branch runs and sends a multi
	 * message with auth info. The value-1 branch checks the installed client: support at or above
	 * 10351 sends a multi message, lower support sends a single one, and no support shows a toast
	 * and finishes.
	 */
	protected void dispatchShare()
	{
		if (shareType == 1)
		{
			if (weiboApi.isWeiboAppSupportAPI())
			{
				int supportApi = weiboApi.getWeiboAppSupportAPI();
				if (supportApi >= 10351)
				{
					shareMultiMessage();
				}
				else
				{
					shareSingleMessage();
				}
			}
			else
			{
				Toast.makeText(this, "\u4e0d\u652f\u6301\u5fae\u535a\u5206\u4eab", Toast.LENGTH_LONG).show();
				finish();
			}
		}
		else if (shareType == 2)
		{
			shareMultiMessage();
		}
	}

	/**
	 * 多消息分享。<br>
	 * 你可以同时分享文本、图片给微博。
	 */
	private void shareMultiMessage()
	{
		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
		// A video URL takes precedence: only the media object is filled, and content and
		// sharedBitmap are not sent as separate text or image. Otherwise text and image are each
		// added only when present.
		if (!TextUtils.isEmpty(videoUrl))
		{
			weiboMessage.mediaObject = createVideoObject();
		}
		else
		{
			if (!TextUtils.isEmpty(content))
			{
				weiboMessage.textObject = createTextObject();
			}
			if (sharedBitmap != null)
			{
				weiboMessage.imageObject = createImageObject();
			}
		}

		// 2. 初始化从第三方到微博的消息请求
		SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.multiMessage = weiboMessage;

		if (shareType == 1)
		{
			// 3. 发送请求消息到微博，唤起微博分享界面
			weiboApi.sendRequest(this, request);
		}
		else if (shareType == 2)
		{
			AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY",
					"https://api.weibo.com/oauth2/default.html",
					"email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
			Oauth2AccessToken accessToken = AccessTokenStore
					.loadAccessToken(getApplicationContext());
			String token = "";
			if (accessToken != null)
			{
				token = accessToken.getToken();
			}
			weiboApi.sendRequest(this, request, authInfo, token,
					new WeiboAuthListener()
					{
						@Override
						public void onWeiboException(WeiboException exception)
						{
							Toast.makeText(WBShareActivity.this,
									"\u5206\u4eab\u5931\u8d25\uff0c Error Message: "
											+ exception.getLocalizedMessage(),
									Toast.LENGTH_LONG).show();
							finish();
						}

						@Override
						public void onComplete(Bundle bundle)
						{
							// The token is saved only when its session is valid; unlike
							// onWeiboException and onCancel, this callback does not finish the
							// activity.
							Oauth2AccessToken newToken = Oauth2AccessToken
									.parseAccessToken(bundle);
							if (newToken.isSessionValid())
							{
								AccessTokenStore.saveAccessToken(
										getApplicationContext(), newToken);
							}
							else
							{
								Toast.makeText(WBShareActivity.this,
										"Session is invalid", Toast.LENGTH_LONG)
										.show();
							}
						}

						@Override
						public void onCancel()
						{
							finish();
						}
					});
		}
	}

	/**
	 * 单消息分享。<br>
	 * 每分享一次只能分享视频、图片或文本中的一种。
	 */
	private void shareSingleMessage()
	{
		WeiboMessage weiboMessage = new WeiboMessage();
		// A single message holds one object, chosen in the order video URL, then sharedBitmap,
		// then text; the text object is built even when content is empty.
		if (!TextUtils.isEmpty(videoUrl))
		{
			weiboMessage.mediaObject = createVideoObject();
		}
		else if (sharedBitmap != null)
		{
			weiboMessage.mediaObject = createImageObject();
		}
		else
		{
			weiboMessage.mediaObject = createTextObject();
		}

		// 2. 初始化从第三方到微博的消息请求
		SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
		// 用transaction唯一标识一个请求
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.message = weiboMessage;

		// 3. 发送请求消息到微博，唤起微博分享界面
		weiboApi.sendRequest(this, request);
	}

	/**
	 * 创建文本消息对象。
	 * 
	 * @return 文本消息对象。
	 */
	private TextObject createTextObject()
	{
		TextObject textObject = new TextObject();
		textObject.text = this.content;
		return textObject;
	}

	/**
	 * 创建图片消息对象。
	 * 
	 * @return 图片消息对象。
	 */
	private ImageObject createImageObject()
	{
		ImageObject imageObject = new ImageObject();
		imageObject.setImageObject(sharedBitmap);
		return imageObject;
	}

	/**
	 * 创建视频消息对象。
	 * 
	 * @return 视频消息对象。
	 */
	private VideoObject createVideoObject()
	{
		VideoObject videoObject = new VideoObject();
		// Each call gets a new GUID. content fills both description and defaultText, and the
		// thumbnail is set only when sharedBitmap exists.
		videoObject.identify = Utility.generateGUID();
		videoObject.title = "";
		videoObject.description = this.content;

		if (sharedBitmap != null)
		{
			videoObject.setThumbImage(sharedBitmap);
		}

		videoObject.actionUrl = this.videoUrl;
		videoObject.dataUrl = "www.weibo.com";
		videoObject.dataHdUrl = "www.weibo.com";
		videoObject.duration = 10;
		videoObject.defaultText = this.content;
		return videoObject;
	}

	/**
	 * The activity closes whenever it is restarted after being stopped, for example when another
	 * screen covered it; isFinishing skips the call when finish already ran.
	 */
	@Override
	protected void onRestart()
	{
		if (!isFinishing())
		{
			finish();
		}
		super.onRestart();
	}

}
