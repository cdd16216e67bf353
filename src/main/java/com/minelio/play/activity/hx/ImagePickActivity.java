/*
 * Lets the user pick images from the device's media store, grouped by parent directory, or take a
 * new photo with the camera, and returns the chosen absolute file paths to the caller as a string
 * list extra. An inner loader queries external images newest first and builds one folder per
 * directory plus an aggregate folder at index 0. It hands them to the activity, which shows the
 * first folder in a three-column grid with a camera cell in front. The grid adapter owns the
 * selection list. Its listeners update the confirm and preview buttons, or finish the activity
 * right away in single mode. Camera capture first passes a permission check and keeps its target
 * file in saved state, and the captured path goes first in the result list.
 */
package com.minelio.play.activity.hx;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.minelio.play.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on hooks from CommonBaseActivity such as destroyActivity, jump2Activity,
 * showPermissionDialog and onResult4Permission; the overrides below only switch off the head bar
 * and tint the status bar.
 */
public class ImagePickActivity extends CommonBaseActivity {
    private RecyclerView recycler;
    private RelativeLayout bottom;
    private TextView des, enter, preview;
    private ImageView back;
    private TextView folderName;
    private View spacer;
    private RecyclerView recyclerFolder;
    private View folderChooseView;
    private RelativeLayout folder;
    /**
     * Code_Permission goes to the permission dialog and is checked again in onResult4Permission;
     * Code_Capture ties the camera result back to onActivityResult.
     */
    private final int Code_Permission = 991;
    private final int Code_Capture = 992;
    /**
     * Data_selectImages carries an ArrayList<String> of absolute paths back to the caller; the
     * other two keys are read from the start intent in onCreate.
     */
    public static final String Data_selectImages = "Data_selectImages";
    public static final String Data_isMulti = "Data_isMulti";
    public static final String Data_maxChoose = "Data_maxChoose";
    private boolean isMulti;
    private int maxChoose;
    /**
     * Side length in pixels of one square grid cell, computed once in onCreate; it sizes both grid
     * cells and the decoded folder covers.
     */
    private int mImageSize;
    /**
     * File the camera app writes into. It is set in toTake and read in onActivityResult, and it is
     * saved and restored across recreation because the activity can be destroyed while the camera
     * app is in front.
     */
    private File tempImageFile;
    private static final String State_tempImageFile = "State_tempImageFile";

    /**
     * Starts the picker for a result; on confirm the caller gets RESULT_OK with Data_selectImages
     * holding the chosen paths.
     */
    public static void comeIn(Activity activity, boolean isMulti, int maxChoose, int requestCode) {
        Intent intent = new Intent(activity, ImagePickActivity.class);
        intent.putExtra(Data_isMulti, isMulti);
        intent.putExtra(Data_maxChoose, maxChoose);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the other overload but without a limit, so onCreate falls back to a maximum of 6.
     */
    public static void comeIn(Activity activity, boolean isMulti, int requestCode) {
        Intent intent = new Intent(activity, ImagePickActivity.class);
        intent.putExtra(Data_isMulti, isMulti);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected boolean isShowHeadBar() {
        return false;
    }

    @Override
    protected void initImmersionBar(ImmersionBar immersionBar) {
        immersionBar
                .statusBarColor(R.color.common_color_image_picker)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else so a capture result delivered after recreation still finds
        // its file.
        if (savedInstanceState != null) {
            String tempImagePath = savedInstanceState.getString(State_tempImageFile);
            if (tempImagePath != null) {
                tempImageFile = new File(tempImagePath);
            }
        }
        setContentView(R.layout.common_activity_image_picker);
        Intent intent = getIntent();
        // Missing extras mean multi-select mode with at most 6 images.
        isMulti = intent.getBooleanExtra(Data_isMulti, true);
        maxChoose = intent.getIntExtra(Data_maxChoose, 6);
        // Three cells share the screen width minus 12 dp; for example, if dip2px(12) gives 36 on a
        // 1080-pixel-wide screen, each cell is (1080 - 36) / 3 = 348 px.
        mImageSize = (AndroidUtil.getScreenWidth(this) - AndroidUtil.dip2px(12)) / 3;
        initView();
        // Must run after initView because the load callback reaches initAdapter, which writes to
        // folderName and recycler.
        loadData();
    }

    /**
     * The ImageLoad constructor registers the loader, and results come back through loadFinish.
     * That callback refills allImageFolders in place, so the folder adapter, which holds the same
     * list, sees the new data. It then shows the first folder, which is the aggregate one whenever
     * any image exists, or an empty grid when none was found.
     */
    private void loadData() {
        new ImageLoad(this, new DataLoadListener() {
            @Override
            public void loadFinish(ArrayList<ImageFolder> folders) {
                allImageFolders.clear();
                allImageFolders.addAll(folders);
                if (folders.isEmpty()) {
                    initAdapter(null);
                } else {
                    initAdapter(allImageFolders.get(0));
                }
            }
        });
    }

    /**
     * Callback through which ImageLoad delivers its folder list to the activity.
     */
    interface DataLoadListener {
        void loadFinish(ArrayList<ImageFolder> imageFolders);
    }

    /**
     * Binds views and click handlers; enter and preview are hidden in single mode because there a
     * tap on an image finishes at once.
     */
    private void initView() {
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destroyActivity();
            }
        });

        des = findViewById(R.id.des);
        enter = findViewById(R.id.enter);
        enter.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        enter.setEnabled(false);
        // Starts at zero selected out of maxChoose, e.g. 0/6; the select change listener rewrites
        // it as the selection grows.
        enter.setText("确定(0/" + maxChoose + ")");
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paths are collected in the order the images were selected; the adapter may still
                // be null if the media query has not finished, giving an empty list.
                ArrayList<String> resultImages = new ArrayList<>();
                if (imageItemAdapter != null) {
                    for (ImageItem item : imageItemAdapter.getSelectImages()) {
                        resultImages.add(item.path);
                    }
                }
                Intent data = new Intent();
                data.putExtra(Data_selectImages, resultImages);
                setResult(RESULT_OK, data);
                destroyActivity();
            }
        });

        recycler = findViewById(R.id.recycler);

        folderChooseView = findViewById(R.id.folderChooseView);
        spacer = findViewById(R.id.spacer);
        spacer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the area around the folder list acts like tapping the folder toggle,
                // which hides the list again.
                folder.performClick();
            }
        });
        recyclerFolder = findViewById(R.id.recyclerFolder);
        bottom = findViewById(R.id.bottom);

        folder = findViewById(R.id.folder);
        folder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The folder list is built lazily on first open and holds allImageFolders by
                // reference; notifyDataSetChanged on every open picks up any reload done since.
                if (folderAdapter == null) {
                    folderAdapter = new ImageFolderAdapter(ImagePickActivity.this, allImageFolders);
                    recyclerFolder.setLayoutManager(new LinearLayoutManager(ImagePickActivity.this, RecyclerView.VERTICAL, false));
                    recyclerFolder.setAdapter(folderAdapter);
                    folderAdapter.setOnclickLister(new FolderClickListener() {
                        @Override
                        public void folderClick(ImageFolder folder, int position) {
                            folderChooseView.setVisibility(View.GONE);
                            // Picking a folder closes the list and swaps the grid contents; the
                            // current selection is kept.
                            initAdapter(folder);
                        }
                    });
                }
                folderAdapter.notifyDataSetChanged();
                if (folderChooseView.getVisibility() == View.VISIBLE) {
                    folderChooseView.setVisibility(View.GONE);
                } else {
                    folderChooseView.setVisibility(View.VISIBLE);
                }
            }
        });
        folderName = findViewById(R.id.folderName);

        preview = findViewById(R.id.preview);
        preview.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        preview.setEnabled(false);
        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageItemAdapter != null) {
                    List<String> images = new ArrayList<>();
                    for (ImageItem item : imageItemAdapter.getSelectImages()) {
                        images.add(item.path);
                    }
                }
            }
        });
    }

    /**
     * imageItemAdapter stays null until the first loadFinish, which is why click handlers and
     * onActivityResult check it before reading selections.
     */
    private ImageItemAdapter imageItemAdapter;
    private ImageFolderAdapter folderAdapter;
    private List<ImageFolder> allImageFolders = new ArrayList<>();
    /**
     * The grid adapter holds this exact list, so initAdapter clears and refills it rather than
     * assigning a new one.
     */
    private List<ImageItem> allImages = new ArrayList<>();

    /**
     * A null folder shows the all label and leaves only the camera cell. The adapter, its grid
     * layout and its listeners are created only on the first call; later calls just refill
     * allImages. selectImages lives in the adapter and is never cleared here, so selections
     * survive folder switches.
     */
    private void initAdapter(ImageFolder folder) {
        allImages.clear();
        if (folder == null) {
            folderName.setText("全部");
        } else {
            folderName.setText(folder.name);
            if (folder.images != null) {
                allImages.addAll(folder.images);
            }
        }
        if (imageItemAdapter == null) {
            // Camera shown, so grid position 0 is the camera cell and image positions are shifted
            // by one.
            imageItemAdapter = new ImageItemAdapter(this, isMulti, true, maxChoose, allImages);
            recycler.setLayoutManager(new GridLayoutManager(this, 3));
            // Added only once inside this first-call block; adding a decoration again on each
            // folder switch would stack the 3 dp offsets.
            GridOffsetsItemDecoration offsetsItemDecoration = new GridOffsetsItemDecoration(1);
            offsetsItemDecoration.setVerticalItemOffsets(AndroidUtil.dip2px(3));
            offsetsItemDecoration.setHorizontalItemOffsets(AndroidUtil.dip2px(3));
            recycler.addItemDecoration(offsetsItemDecoration);
            imageItemAdapter.setImageClickListener(new ImageClickListener() {
                @Override
                public void imageClick(List<ImageItem> imageItems, ImageItem imageItem, int itemPosition) {
                    if (isMulti) {
                        List<String> images = new ArrayList<>();
                        for (ImageItem item : imageItems) {
                            images.add(item.path);
                        }
                    } else {
                        // Single mode: the tapped image's path goes first, followed by any paths
                        // in the adapter's selection, and the activity finishes with RESULT_OK.
                        ArrayList<String> resultImages = new ArrayList<>();
                        resultImages.add(imageItem.path);
                        if (imageItemAdapter != null) {
                            for (ImageItem item : imageItemAdapter.getSelectImages()) {
                                resultImages.add(item.path);
                            }
                        }
                        Intent data = new Intent();
                        data.putExtra(Data_selectImages, resultImages);
                        setResult(RESULT_OK, data);
                        destroyActivity();
                    }
                }
            });
            imageItemAdapter.setCameraClickListener(new CameraClickListener() {
                @Override
                public void cameraClick() {
                    // The camera cell never opens the camera directly; storage and camera
                    // permissions are checked first.
                    checkPermission(Code_Permission);
                }
            });
            imageItemAdapter.setSelectChangeListener(new SelectChangeListener() {
                @Override
                public void onSelectChange(List<ImageItem> selectImages) {
                    // Both buttons are enabled only while at least one image is selected; with 2
                    // of 6 chosen the labels read (2/6) and (2).
                    if (selectImages.isEmpty()) {
                        enter.setEnabled(false);
                        preview.setEnabled(false);
                    } else {
                        enter.setEnabled(true);
                        preview.setEnabled(true);
                    }
                    enter.setText("确定(" + selectImages.size() + "/" + maxChoose + ")");
                    preview.setText("预览(" + selectImages.size() + ")");
                }
            });
            recycler.setAdapter(imageItemAdapter);
        }
        // The whole list is refreshed because allImages was replaced wholesale for the new folder.
        imageItemAdapter.notifyDataSetChanged();
    }

    public interface SelectChangeListener {
        void onSelectChange(List<ImageItem> selectImages);
    }

    public interface ImageClickListener {
        void imageClick(List<ImageItem> imageItems, ImageItem imageItem, int itemPosition);
    }

    public interface CameraClickListener {
        void cameraClick();
    }

    public interface FolderClickListener {
        void folderClick(ImageFolder folder, int itemPosition);
    }

    /**
     * Grid adapter with an optional camera cell at position 0. It owns the selection and decides
     * locally whether a tap toggles selection or is reported to the activity.
     */
    private class ImageItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int ITEM_TYPE_CAMERA = 0;
        private static final int ITEM_TYPE_NORMAL = 1;
        private FragmentActivity context;
        /**
         * Selected items in tap order, never longer than maxChoose; contains and remove match
         * entries through ImageItem.equals.
         */
        private List<ImageItem> selectImages = new ArrayList<>();
        private List<ImageItem> allImages;
        private boolean isMulti;
        private int maxChoose;
        private boolean isShowCamera;

        private ImageClickListener imageClickListener;
        private CameraClickListener cameraClickListener;
        private SelectChangeListener selectChangeListener;

        public ImageItemAdapter(FragmentActivity context, boolean isMulti, boolean isShowCamera, int maxChoose, List<ImageItem> allImages) {
            this.context = context;
            this.allImages = allImages;
            this.isMulti = isMulti;
            this.maxChoose = maxChoose;
            this.isShowCamera = isShowCamera;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The view type from getItemViewType decides which of the two cell layouts is
            // inflated.
            if (viewType == ITEM_TYPE_CAMERA) {
                return new CameraViewHolder(inflater.inflate(R.layout.common_item_image_picker_camera, parent, false));
            } else {
                return new ImageViewHolder(inflater.inflate(R.layout.common_item_image_picker_image, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof CameraViewHolder) {
                CameraViewHolder cameraViewHolder = (CameraViewHolder) holder;
                // Each cell is forced to mImageSize tall, and its width fills the grid column.
                cameraViewHolder.itemView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mImageSize));
                cameraViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The camera is ignored once the selection is full, e.g. 6 of 6 chosen,
                        // since the captured photo would push the result past the limit.
                        if (selectImages.size() >= maxChoose) {
                            return;
                        }
                        if (cameraClickListener != null) {
                            cameraClickListener.cameraClick();
                        }
                    }
                });
                cameraViewHolder.itemView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mImageSize));
            } else if (holder instanceof ImageViewHolder) {
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                // Converts the adapter position to a list index: with the camera shown, position 3
                // maps to allImages index 2.
                int realPosition = isShowCamera ? position - 1 : position;
                ImageItem imageItem = allImages.get(realPosition);
                // In multi mode a tap on the picture toggles selection just like the checkbox; in
                // single mode it is handed to imageClickListener with the list index.
                imageViewHolder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isMulti) {
                            if (selectImages.contains(imageItem)) {
                                selectImages.remove(imageItem);
                            } else {
                                // Adding beyond maxChoose is silently ignored; removing is always
                                // allowed.
                                if (selectImages.size() >= maxChoose) {
                                    return;
                                }
                                selectImages.add(imageItem);
                            }
                            if (selectChangeListener != null) {
                                selectChangeListener.onSelectChange(selectImages);
                            }
                            // Rebinds just this cell so its checkbox icon is redrawn, using the
                            // adapter position captured when the cell was bound.
                            notifyItemChanged(position);
                        } else {
                            if (imageClickListener != null) {
                                imageClickListener.imageClick(allImages, imageItem, realPosition);
                            }
                        }
                    }
                });
                // The checkbox icon is set from the selection on every bind, so a recycled view
                // never keeps a stale check mark.
                if (selectImages.contains(imageItem)) {
                    imageViewHolder.handler.setImageResource(R.drawable.common_image_picker_checkbox_checked);
                } else {
                    imageViewHolder.handler.setImageResource(R.drawable.common_image_picker_checkbox_normal);
                }
                // Toggles selection with the same cap and notification as a picture tap in multi
                // mode; the checkbox is only visible in multi mode.
                imageViewHolder.handler.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectImages.contains(imageItem)) {
                            selectImages.remove(imageItem);
                        } else {
                            if (selectImages.size() >= maxChoose) {
                                return;
                            }
                            selectImages.add(imageItem);
                        }
                        if (selectChangeListener != null) {
                            selectChangeListener.onSelectChange(selectImages);
                        }
                        notifyItemChanged(position);
                    }
                });
                // Checkboxes are hidden in single mode, where a tap returns the image immediately.
                imageViewHolder.handler.setVisibility(isMulti ? View.VISIBLE : View.GONE);
                imageViewHolder.itemView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mImageSize));
                // The image is decoded at the square cell size instead of its full resolution.
                ImageLoader.getInstance().load(context, imageItem.path, imageViewHolder.iv, new ImageOptions().override(mImageSize, mImageSize));
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            // One extra item for the camera cell: 10 images give 11 grid items.
            return isShowCamera ? allImages.size() + 1 : allImages.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 can be the camera cell, and only when isShowCamera is set.
            return isShowCamera && position == 0 ? ITEM_TYPE_CAMERA : ITEM_TYPE_NORMAL;
        }

        /**
         * Returns the live selection list, not a copy; callers iterate it directly when building
         * results.
         */
        public List<ImageItem> getSelectImages() {
            return selectImages;
        }

        public void setImageClickListener(ImageClickListener imageClickListener) {
            this.imageClickListener = imageClickListener;
        }

        public void setCameraClickListener(CameraClickListener cameraClickListener) {
            this.cameraClickListener = cameraClickListener;
        }

        public void setSelectChangeListener(SelectChangeListener selectChangeListener) {
            this.selectChangeListener = selectChangeListener;
        }
    }

    /**
     * Folder list adapter; it shares the activity's allImageFolders list, so refills done by
     * loadFinish show up after a notify.
     */
    private class ImageFolderAdapter extends RecyclerView.Adapter<ImageFolderHolder> {
        private List<ImageFolder> allImageFolders;
        private FragmentActivity context;
        private FolderClickListener folderClickListener;

        public ImageFolderAdapter(FragmentActivity context, List<ImageFolder> allImageFolders) {
            this.context = context;
            this.allImageFolders = allImageFolders;
        }

        @NonNull
        @Override
        public ImageFolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item_image_picker_folder, parent, false);
            return new ImageFolderHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageFolderHolder holder, int position) {
            // The click handler captures this folder and its position at bind time and reports
            // both to the activity's folder listener.
            ImageFolder imageFolder = allImageFolders.get(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (folderClickListener != null) {
                        folderClickListener.folderClick(imageFolder, position);
                    }
                }
            });
            holder.folderName.setText(imageFolder.name);
            // The count comes from the folder's image list size; the cover is the first image
            // added to the folder, which under the query's sort order is its newest.
            holder.imageCount.setText("共" + imageFolder.images.size() + "张");
            ImageLoader.getInstance().load(context, imageFolder.cover.path, holder.cover, new ImageOptions().override(mImageSize, mImageSize));
        }

        @Override
        public int getItemCount() {
            return allImageFolders.size();
        }

        public void setOnclickLister(FolderClickListener folderClickListener) {
            this.folderClickListener = folderClickListener;
        }
    }

    private class CameraViewHolder extends RecyclerView.ViewHolder {

        CameraViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        ImageView handler;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            handler = itemView.findViewById(R.id.handler);
        }
    }

    private class ImageFolderHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView folderName;
        TextView imageCount;
        ImageView folderCheck;

        public ImageFolderHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
            folderName = itemView.findViewById(R.id.tv_folder_name);
            imageCount = itemView.findViewById(R.id.tv_image_count);
            folderCheck = itemView.findViewById(R.id.iv_folder_check);
        }
    }

    /**
     * Loads image metadata from MediaStore through a CursorLoader with id 0. initLoader in the
     * constructor either starts the query or hands back an existing loader with that id and
     * delivers its data again.
     */
    private class ImageLoad implements LoaderManager.LoaderCallbacks<Cursor> {
        private ArrayList<ImageFolder> imageFolders = new ArrayList<>();
        private final DataLoadListener loadListener;
        /**
         * Order matters: onLoadFinished and the sort clause read columns by array index, and index
         * 6 is DATE_ADDED.
         */
        private final String[] IMAGE_PROJECTION = {
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.DATE_ADDED};
        private final FragmentActivity activity;

        public ImageLoad(FragmentActivity activity, DataLoadListener loadListener) {
            this.activity = activity;
            this.loadListener = loadListener;
            activity.getSupportLoaderManager().initLoader(0, null, this);
        }

        @NonNull
        @Override
        public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
            // No selection filter, so all external images are returned, sorted newest first by
            // date added.
            return new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null, IMAGE_PROJECTION[6] + " DESC");
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Cursor> loader, @Nullable Cursor cursor) {
            // Cleared first so a re-delivered cursor rebuilds the folders from scratch instead of
            // appending duplicates.
            imageFolders.clear();
            if (cursor != null) {
                ArrayList<ImageItem> allImages = new ArrayList<>();
                while (cursor.moveToNext()) {
                    String imageName = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
                    String imagePath = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
                    File file = new File(imagePath);
                    // Rows whose file is missing or empty are dropped before they reach any
                    // folder, so stale media store entries never appear.
                    if (!file.exists() || file.length() <= 0) {
                        continue;
                    }
                    long imageSize = cursor.getLong(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
                    int imageWidth = cursor.getInt(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[3]));
                    int imageHeight = cursor.getInt(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[4]));
                    String imageMimeType = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[5]));
                    long imageAddTime = cursor.getLong(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[6]));
                    ImageItem imageItem = new ImageItem();
                    imageItem.name = imageName;
                    imageItem.path = imagePath;
                    imageItem.size = imageSize;
                    imageItem.width = imageWidth;
                    imageItem.height = imageHeight;
                    imageItem.mimeType = imageMimeType;
                    imageItem.addTime = imageAddTime;
                    allImages.add(imageItem);
                    // Images are grouped by parent directory; contains and indexOf locate an
                    // existing group through ImageFolder.equals, and only a new group gets its
                    // list and cover filled in.
                    File imageFile = new File(imagePath);
                    File imageParentFile = imageFile.getParentFile();
                    ImageFolder imageFolder = new ImageFolder();
                    imageFolder.name = imageParentFile.getName();
                    imageFolder.path = imageParentFile.getAbsolutePath();
                    if (!imageFolders.contains(imageFolder)) {
                        ArrayList<ImageItem> images = new ArrayList<>();
                        images.add(imageItem);
                        // The first image met in a directory becomes its cover; because of the
                        // date sort, that is the directory's newest image.
                        imageFolder.cover = imageItem;
                        imageFolder.images = images;
                        imageFolders.add(imageFolder);
                    } else {
                        imageFolders.get(imageFolders.indexOf(imageFolder)).images.add(imageItem);
                    }
                }
                // The aggregate folder is added at index 0 only when at least one image passed the
                // file check; otherwise the list stays empty and the activity shows an empty grid.
                if (cursor.getCount() > 0 && allImages.size() > 0) {
                    ImageFolder allImageFolder = new ImageFolder();
                    allImageFolder.name = "所有图片";
                    allImageFolder.path = "/";
                    allImageFolder.cover = allImages.get(0);
                    // It holds the same ImageItem instances as the per-directory folders, so an
                    // item selected in one folder is shown as checked in the other.
                    allImageFolder.images = allImages;
                    imageFolders.add(0, allImageFolder);
                }
            }
            if (loadListener != null) {
                // The listener receives this loader's own list; the activity copies its contents
                // rather than keeping the reference.
                loadListener.loadFinish(imageFolders);
            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Cursor> loader) {

        }
    }

    /**
     * Opens the camera at once when storage and camera permissions are both granted. Otherwise it
     * requests them, and on denial it shows a dialog tagged with requestCode. onResult4Permission
     * runs this check again when that code comes back.
     */
    private void checkPermission(int requestCode) {
        if (PermissionUtils.isPermissionPass(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
            toTake();
        } else {
            PermissionUtils.requestPermission(this, new PermissionUtils.PermissionListener() {
                @Override
                public void onPermission(boolean result, PermissionUtils.PermissionState... permissionStates) {
                    if (result) {
                        toTake();
                    } else {
                        showPermissionDialog(requestCode, "需要外部存储，摄像头权限");
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }


    /**
     * The temp file is stored in the field before the capture starts so that onActivityResult, and
     * saved state after recreation, can find where the camera wrote.
     */
    private void toTake() {
        tempImageFile = AndroidUtil.getTempImageFile(this);
        Uri uri = AndroidUtil.getFileUri(this, tempImageFile);
        Intent takePictureIntent = AndroidUtil.getCaptureImageIntent(uri);
        jump2Activity(takePictureIntent, Code_Capture);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for Code_Capture is handled; a cancelled capture leaves the
        // picker open with its selection intact.
        if (resultCode == RESULT_OK && requestCode == Code_Capture) {
            // The file must exist, be a readable regular file and be non-empty; if any check fails
            // nothing happens and the picker stays open.
            if (tempImageFile.exists() && tempImageFile.isFile() && tempImageFile.canRead() && tempImageFile.length() > 0) {
                // Informs the media system about the new file so it can appear in later media
                // queries.
                AndroidUtil.notifyMedia(this, tempImageFile);
                ArrayList<String> resultImages = new ArrayList<>();
                // The captured path comes first, followed by any images already selected in the
                // grid.
                resultImages.add(tempImageFile.getAbsolutePath());
                if (imageItemAdapter != null) {
                    for (ImageItem item : imageItemAdapter.getSelectImages()) {
                        resultImages.add(item.path);
                    }
                }
                Intent result = new Intent();
                result.putExtra(Data_selectImages, resultImages);
                setResult(RESULT_OK, result);
                destroyActivity();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a file from an earlier capture is saved; onCreate reads it back under the same key.
        if (tempImageFile != null) {
            outState.putString(State_tempImageFile, tempImageFile.getAbsolutePath());
        }
    }

    @Override
    protected void onResult4Permission(int requestCode) {
        super.onResult4Permission(requestCode);
        // Only the camera permission code triggers a new check; other codes are left to the base
        // class.
        if (requestCode == Code_Permission) {
            checkPermission(requestCode);
        }
    }
}
