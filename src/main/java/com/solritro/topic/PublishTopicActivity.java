/*
 * Composes a text post with optional images and #topic tags. Each edit of the input passes through
 * onInputChanged, which tidies doubled markers and starts topic searches that swap the image grid
 * for a suggestion list, and through refreshTopicHighlight, which rebuilds a preview with topic
 * segments in the accent color. Picking a suggestion completes the tag in the input. Submitting
 * uploads any picked images first, then sends a create-post mutation carrying the uploaded URLs
 * and a request id fixed for the screen's lifetime. A toggle switches between the soft keyboard
 * and an emoji board.
 */
package com.solritro.topic;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solritro.BaseActivity;
import com.solritro.BaseApplication;
import com.solritro.R;
import com.solritro.publish.GridImageAdapter;
import com.solritro.util.ViewUtil;
import com.solritro.view.FullyGridLayoutManager;
import com.solritro.view.picker.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallbacks;
import unnamed.PaginatedCallback;
import unnamed.ApiResponse;
import unnamed.ApiException;
import unnamed.ImageLoader;
import unnamed.MediaPicker;
import unnamed.MediaItem;
import unnamed.UserInfo;
import unnamed.RandomStringUtil;
import unnamed.StatusBarHelper;
import unnamed.ToastUtil;
import unnamed.PostTypeResolver;
import unnamed.ImageUploader;
import unnamed.EmojiBoard;
import unnamed.PickerImageEngine;
import unnamed.Consumer;
import unnamed.CreatePostMutation;
import unnamed.SearchTopicsQuery;
import unnamed.PostInput;
import unnamed.PostType;

public class PublishTopicActivity extends BaseActivity {
	/**
	 * Generated once in onCreate and sent as requestId with every create-post mutation from this
	 * screen, so a repeated submit carries the same id.
	 */
	private String requestNonce;

  private RecyclerView imageRecycler;
  private RecyclerView topicList;
  private TopicAdapter topicAdapter;
  private TextView previewText;

	private EmojiBoard emojiKeyboard;
  private EditText inputEdit;
	private View topicPanel;
	private View keyboardPanel;
  /**
   * True in soft keyboard mode; the toggle flips it, and touching the input sets it back to true.
   */
  private boolean keyboardShown = true;
	private ImageView keyboardToggle;

	/**
	 * Topic name from the "topic" intent extra. When non-empty it is appended as "#name" at the
	 * end of initViews, which runs the text watcher and so starts a search.
	 */
	private String presetTopic = null;

	/**
	 * Bumped on every text change. Each search captures the value at request time and drops its
	 * response if the counter has moved on, so only results for the latest text reach the list.
	 */
	private int searchSeq = 0;

	private GridImageAdapter imageAdapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.publish_topic);

			swipeBackLayout.setSwipeEnabled(false);

			MediaPicker.setImageEngine(new PickerImageEngine());
    requestNonce = RandomStringUtil.generate(16);
	presetTopic = getIntent().getStringExtra("topic");

      initViews();
  }

  @Override
  public void onResume() {
      super.onResume();
  }

  @Override
  public void initViews() {
      super.initViews();

      previewText = (TextView) findViewById(R.id.previewText);
    topicList = (RecyclerView) findViewById(R.id.topic_list);
    topicList.setLayoutManager(new LinearLayoutManager(this));
    topicAdapter = new TopicAdapter();
    topicList.setAdapter(topicAdapter);
    topicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          String topicId = topicAdapter.getItem(position);
          String content = inputEdit.getText().toString();
          // Replaces everything after the last '#' with the chosen name and a space. In "hi #fo"
          // the last '#' is at index 3, so "hi #" is kept and the text becomes "hi #food ". With
          // no '#', lastIndexOf gives -1 and the whole text is replaced by the name.
          String fullValue = content.substring(0, content.lastIndexOf("#") + 1) + topicId + " ";
          // setText re-enters the text watcher; the trailing space makes onInputChanged treat the
          // tag as finished and hide the list.
          inputEdit.setText(fullValue);
          inputEdit.setSelection(fullValue.length());

          topicList.setVisibility(View.GONE);
          imageRecycler.setVisibility(View.VISIBLE);
          StatusBarHelper.showSoftInput(inputEdit);
        }
    });

      topicPanel = findViewById(R.id.topicPanel);
    keyboardPanel = findViewById(R.id.keyboardPanel);
    inputEdit = (EditText) findViewById(R.id.inputEdit);

	  emojiKeyboard = new EmojiBoard();
	  emojiKeyboard.attach(getSupportFragmentManager(), keyboardPanel, new EmojiBoard.OnEmojiClickListener() {
	      @Override
	      public void onEmojiClick(int position, String emoji) {
		// The board reports its delete key as "back". Sending a DEL key event lets the EditText
		// remove the character before the cursor. Other emoji are appended at the end regardless
		// of cursor position, and the cursor is moved after them.
		if ("back".equalsIgnoreCase(emoji)) {
		    inputEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
		} else {
		    inputEdit.setText(inputEdit.getText().toString() + emoji);
		    inputEdit.setSelection(inputEdit.getText().length());
		}
	    }
      });

    // Touching the input returns to soft keyboard mode: the emoji panel is hidden and the toggle
    // icon reset. Returning false leaves the EditText to handle the touch itself, such as focus
    // and cursor placement.
    inputEdit.setOnTouchListener((view, event) -> {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          topicPanel.setVisibility(View.VISIBLE);
          keyboardPanel.setVisibility(View.GONE);
          keyboardShown = true;
          keyboardToggle.setImageResource(R.drawable.publish_finish_keyboard);
        }
        return false;
    });

	  inputEdit.addTextChangedListener(new TextWatcher() {
	      @Override
	      public void onTextChanged(CharSequence s, int start, int before, int count) {
	      }

	      @Override
	      public void beforeTextChanged(CharSequence s, int start, int count,
					    int after) {
	      }

	      @Override
	      public void afterTextChanged(Editable s) {
		// Both run after every edit, including edits made by setText inside onInputChanged, which
		// re-enters this watcher.
		onInputChanged(s.toString());
		refreshTopicHighlight();
	    }
	});

      inputEdit = (EditText) findViewById(R.id.inputEdit);
      imageRecycler = (RecyclerView) findViewById(R.id.gridView);
    // Three-column vertical grid for the picked images.
    imageRecycler.setLayoutManager(new FullyGridLayoutManager(this, 3, FullyGridLayoutManager.VERTICAL, false));
    imageAdapter = new GridImageAdapter(
                    this,
                    new GridImageAdapter.OnActionListener() {
                        @Override
                        public void onAddClick(List<MediaItem> path) {
                            pickImages();
                        }

                        @Override
                        public void onImageRemoved() {
                        }
                    }
    );
    imageAdapter.setOnItemClickListener(new GridImageAdapter.OnImageClickListener() {
        @Override
        public void onItemClick(int position, View v, MediaItem media) {
        }
    });

      imageRecycler.setAdapter(imageAdapter);
    imageRecycler.addItemDecoration(new GridItemDecoration(this));

    findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
            overridePendingTransition(0, R.anim.slide_out_to_right);
        }
    });

    findViewById(R.id.submitBtn).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            submitTopic();
        }
    });

    keyboardToggle = (ImageView) findViewById(R.id.keyboardToggle);
    keyboardToggle.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Either way the suggestion list is closed and the image grid restored.
          topicList.setVisibility(View.GONE);
          imageRecycler.setVisibility(View.VISIBLE);

          keyboardShown = !keyboardShown;
          if (keyboardShown) {
              keyboardToggle.setImageResource(R.drawable.publish_finish_keyboard);
            StatusBarHelper.showSoftInput(inputEdit);
            keyboardPanel.setVisibility(View.GONE);
          } else {
              keyboardToggle.setImageResource(R.drawable.publish_open_keyboard);
            StatusBarHelper.hideSoftInput(inputEdit, inputEdit.getContext());
            // The emoji panel appears 310 ms after the soft input is asked to hide, not at once.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                  keyboardPanel.setVisibility(View.VISIBLE);
                }
            }, 310);
          }
        }
    });

    // Opens the soft keyboard 50 ms after setup rather than directly inside onCreate.
    handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          StatusBarHelper.showSoftInput(inputEdit);
        }
    }, 50);

	ImageView avatar = (ImageView) findViewById(R.id.avatar);
	BaseApplication app = (BaseApplication) BaseApplication.getInstance();
	// The avatar URL comes from the stored user info, and the application instance is passed to
	// the image loader.
	UserInfo user = this.getApp().loadUserInfo();
	ImageLoader.with(app).load(user.avatarUrl).into(avatar);

	if(!TextUtils.isEmpty(presetTopic)) {
	    inputEdit.append("#"+presetTopic);
	}
    }

    /**
     * Appends one '#' segment to the preview. Text up to the first space gets a '#' prefix and the
     * accent color; the rest stays black. For "b c" the parts are ["b", "c"], giving accent "#b"
     * then black " c". A word with no space is colored whole. Null or empty words append nothing.
     */
    private void renderTopicSpans(TextView previewText, String word) {
	if(word == null || word.length() == 0){
	    return;
	}

	String[] parts = word.split(" ");
	int begin = 0;
	int begin2 = 0;
	if (parts.length > 1){
	    String topicText = "#"+parts[0];
	    SpannableString spannableString = new SpannableString(topicText);
	    ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.accent_color));
	    begin = 0;
	    spannableString.setSpan(span, begin, begin+topicText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    previewText.append(spannableString);

	    for(int i=1; i < parts.length; i++){
		String topicText2 = " "+ parts[i];
		SpannableString spannableString2 = new SpannableString(topicText2);
		ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.common_black));
		begin2 = 0;
		spannableString2.setSpan(span2, begin2, begin2+topicText2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		previewText.append(spannableString2);
	    }
	}else {
	    String topicText = "#"+word;
	    SpannableString spannableString = new SpannableString(topicText);
	    ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.accent_color));
	    spannableString.setSpan(span, 0, topicText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    previewText.append(spannableString);
	}
    }

	/**
	 * Rebuilds the whole preview from the input on every change. split drops trailing empty
	 * strings, so "ab#" yields one part and is shown as plain text. "a#b#" yields ["a", "b"]:
	 * black "a", accent "#b", then the trailing '#' restored in black by the endsWith check.
	 */
	private void refreshTopicHighlight() {
	    String inputTxt = inputEdit.getText().toString();
	    String[] topics = inputTxt.split("#");
	    if (topics.length <= 1) {
		previewText.setText(inputTxt);
		return;
	    }
	    previewText.setText("");

	    // Text before the first '#' is drawn black.
	    String word = topics[0];
	    if(inputTxt.indexOf("#") == 0 && word != null && word.length() > 0) {
		renderTopicSpans(previewText, word);
	    } else {
		SpannableString spannableString2 = new SpannableString(word);
		ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.common_black));
		spannableString2.setSpan(span2, 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		previewText.append(spannableString2);
	    }

	    // Every later segment was preceded by a '#' in the input, so each one is rendered as a
	    // topic.
	    for (int i = 1; i < topics.length; i++) {
		String word2 = topics[i];
		renderTopicSpans(previewText, word2);
	    }

	    if (inputTxt.endsWith("#")) {
		SpannableString spannableString2 = new SpannableString("#");
		ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.common_black));
		spannableString2.setSpan(span2, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		previewText.append(spannableString2);
	    }
	}

    /**
     * Decides from the end of the text whether to search, hide suggestions or tidy the input. A
     * doubled '#' or a newline after '#' drops the last character. The setText call fires the
     * watcher again with text ending in '#', which then searches. Text ending in '#' searches with
     * an empty keyword.
     */
    private void onInputChanged(String inputTxt) {
	searchSeq++;
	if(inputTxt.endsWith("##")){
	    String newInput = inputTxt.substring(0,inputTxt.length()-1);
	    inputEdit.setText(newInput);
	    inputEdit.setSelection(newInput.length());
	}else if(inputTxt.endsWith("#\n")){
	    String newInput = inputTxt.substring(0,inputTxt.length()-1);
	    inputEdit.setText(newInput);
	    inputEdit.setSelection(newInput.length());
	}else if (inputTxt.endsWith(" #")) {
	    searchTopics("");
	}else if (inputTxt.endsWith("#")) {
	    searchTopics("");
	} else {
	    // Otherwise the segment after the last '#' is the keyword. "hi #fo" searches "fo", while
	    // "hi #food x" contains a space and closes the list. Text without '#' also just closes the
	    // list.
	    String[] topics = inputTxt.split("#");
	    if (topics.length <= 1) {
		topicList.setVisibility(View.GONE);
		imageRecycler.setVisibility(View.VISIBLE);
	    } else {
		String word = topics[topics.length - 1];
		if(word.contains(" ")) {
		    // topic input ended
		    topicList.setVisibility(View.GONE);
		    imageRecycler.setVisibility(View.VISIBLE);
		} else{
		    searchTopics(word);
		}
	    }
	}
    }

    private void searchTopics(String word) {
	final int seq = searchSeq;
	executeQuery(SearchTopicsQuery.builder().keyword(word).build(), new PaginatedCallback<>(new ApiCallbacks.ResultCallback<SearchTopicsQuery.Data>() {
		@Override
		public void onResponse(ApiResponse<SearchTopicsQuery.Data> response) {
		    if (seq != searchSeq) return;
		    SearchTopicsQuery.Data datas = response.data();
		    // A response without topics leaves the list and grid as they are.
		    if (datas == null || datas.topics() == null) return;
		    List<String> data_arr = new ArrayList<>();
		    for(SearchTopicsQuery.Topic topic : datas.topics()) {
			data_arr.add(topic.name());
		    }
		    topicAdapter.a(data_arr);
		    // Results replace the image grid with the suggestion list.
		    imageRecycler.setVisibility(View.GONE);
		    topicList.setVisibility(View.VISIBLE);
		}

		@Override
		public void onFailure(ApiException exception) {
		    // The failure toast is posted to the UI thread.
		    runOnUiThread(() -> ToastUtil.show(exception.getMessage()));
		}
	    }, handler));
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
	super.onWindowFocusChanged(focused);
    }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // On a press outside the focused view, the soft keyboard is hidden and the topic panel stays
    // visible only if the press landed inside it. The event is still dispatched normally.
    if(ev.getAction() == MotionEvent.ACTION_DOWN) {
      if(!ViewUtil.isTouchInside(getCurrentFocus(), ev)){
	StatusBarHelper.hideSoftInput(inputEdit, this);
	topicPanel.setVisibility(
	    ViewUtil.isTouchInside(topicPanel, ev)?View.VISIBLE : View.GONE
	);
      }
      return super.dispatchTouchEvent(ev);
    }
    // 必不可少，否则所有的组件都不会有TouchEvent了
    if (getWindow().superDispatchTouchEvent(ev)) {
      return true;
    }
    return onTouchEvent(ev);
  }

    private void pickImages() {
	// Remaining slots under a cap of 9, computed from the adapter's item count plus one. With 4
	// items the picker allows up to 6 selections.
	int maxCount = 9 - imageAdapter.getItemCount() + 1;
	Consumer consumer = new Consumer<List<MediaItem>>() {
		@Override
		public void accept(List<MediaItem> choiced) {
		    // Picked items are added to the grid adapter.
		    imageAdapter.addImages(choiced);
		}
	    };
	MediaPicker.create().setCameraEnabled(false).setMultiSelect(true).setCountRange(1, maxCount).from(this).start(consumer);
    }

    /**
     * Shows the loading dialog, uploads the local paths of the picked images and hands the results
     * to publishTopic. An empty or null result list returns here without publishing, and a failed
     * upload shows the error in the dialog.
     */
    private void uploadImages(List<MediaItem> photos) {
	getLoadingDialog().setMessage("正在上传...");
	getLoadingDialog().show();
	List<String> paths = new ArrayList<>();
	for(MediaItem item: photos) {
	    paths.add(item.getPath());
	}
	ImageUploader.upload(paths, new ImageUploader.UploadCallback(){
		@Override
		public void onSuccess(List<ImageUploader.UploadResult> datas) {
		    if(datas == null || datas.size() == 0) return;
		    publishTopic(datas);
		}

		@Override
		public void onFailure(int failedIdx) {
		    getLoadingDialog().showError("发布失败，请重试");
		}
	    });
    }

	/**
	 * Runs when the submit button is tapped. Empty text is rejected with an error. With images,
	 * the upload runs first; otherwise publishTopic is called directly with null.
	 */
	public void submitTopic() {
	    String content = inputEdit.getText().toString();
	    if(content == null || content.length() == 0) {
		getLoadingDialog().showError("请输入发言");
		return;
	    }
	    List<MediaItem> photos = imageAdapter.getImages();
	    if(photos.size() > 0) {
		uploadImages(photos);
	    } else {
		this.publishTopic((List<ImageUploader.UploadResult>)null);
	    }
	}

    /**
     * Builds the post input. Uploaded URLs become sources, and the resolver picks the post type
     * from the upload results. With no uploads the type stays TEXT_ONLY and sources stays empty.
     * The dialog is shown here only in the no-upload case, because uploadImages has already shown
     * it.
     */
    public void publishTopic(List<ImageUploader.UploadResult> uploadResult){
	List<Object> sources = new ArrayList<>();
	PostType postType = PostType.TEXT_ONLY;

	getLoadingDialog().setMessage("正在提交...");

	if(uploadResult != null && uploadResult.size() > 0) {
	    for(ImageUploader.UploadResult result: uploadResult){
		sources.add(result.url);
	    }
	    postType = PostTypeResolver.resolve(uploadResult);
	}else{
	    getLoadingDialog().show();
	}

	PostInput input = PostInput.builder()
          .type(postType)
        .content(inputEdit.getText().toString())
        .sources(sources)
        .requestId(requestNonce)
        .build();

	executeQueryViaClient(
            CreatePostMutation.builder().input(input).build(),
	    publishCallback
	);
    }

    /**
     * Shared by every create-post attempt. A response without createPost shows an error. Success
     * shows a message and finishes the screen after 2000 ms. A failure is logged, and the error is
     * shown through the handler.
     */
    private ApiCallbacks.ResultCallback publishCallback = new PaginatedCallback<>(new ApiCallbacks.ResultCallback<CreatePostMutation.Data>() {
        @Override
        public void onResponse(ApiResponse<CreatePostMutation.Data> response) {
            CreatePostMutation.Data datas = response.data();
          if(datas == null || datas.createPost() == null) {
              getLoadingDialog().showError("发布失败，请重试");
              return;
          }

          getLoadingDialog().showSuccess("发布成功", new Runnable() {
              @Override
              public void run() {
                finish();
              }
          }, 2000);
          }
        @Override
        public void onFailure(ApiException exception) {
            Log.e(className, exception.getMessage(), exception);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getLoadingDialog().showError("发布失败，请重试");
                }
            });
        }
    }, handler);
}
