/*
 * Lets the user reject a cleaning or maintenance check with any mix of text, up to nine photos and
 * one voice note of up to 60 seconds, then sends the rejection to the server. The key_type extra
 * picks the flow: "10" gives the review-fail title and the maintenance submit, any other value the
 * cleaning submit. Voice recording goes through the AudioRecordManager singleton, driven by
 * touches on btnVoice, gated by recordState and timed by a 60-second countdown shown in tvTime.
 * Committing uploads the chosen media first, photos through uploadPhoto and the compressor and
 * audio through uploadFile, and submitReject builds the request from photoPaths and audioUrl.
 */
package com.nordeno.hs.ui.work.check;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.api.HotelApi;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.params.CommitCleanFailParams;
import com.nordeno.hs.model.params.CommitMaintenFailParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.ui.work.borrow.StockActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.download.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.lqr.audio.AudioPlayManager;
import com.lqr.audio.AudioRecordManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import retrofit2.Call;

public class CleanRejectActivity
extends BaseActivity
implements BGASortableNinePhotoLayout.Delegate
{
    
    LinearLayout   mRoot;
    TextView       tvTime;
    Button         btnDel;
    Button         btnVoice;
    EditText       etContent;
    TextView       tvSize;
    Button         btnOk;
    BGASortableNinePhotoLayout mPhotosSnpl;
    int recordState = 0;// 0 未录音 1 录音结束，未播放 2 播放中
    private String  taskId, flowId, businessId;
    private String  type, content;
    String          audioPath, audioUrl;
    /**
     * Created fresh by startTimer; onDestroy and the touch handler cancel it when it is set.
     */
    VoiceCountdown  countdownTimer;
    private File           voiceFile;
    ArrayList<String> photoPaths;//上传的照片地址
    /**
     * Sent unchanged as the last field of either submit request.
     */
    int               rejectLevel;
    
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_clean_reject );
        ActivityHelper.setup( this );
        ButterKnife.bind( this );
        
        initViews();
    }
    
    private void initViews()
    {
        setTitle( R.string.check_status_fail );
        
        taskId = getIntent().getStringExtra( "key_task_id" );
        flowId = getIntent().getStringExtra( "key_flow_id" );
        businessId = getIntent().getStringExtra( "key_business_id" );
        type = getIntent().getStringExtra( "key_type" );
        // key_type must be present, because a missing extra makes equals throw here; "10" also
        // selects the maintenance request in submitReject.
        if ( type.equals( "10" ) )
        {
            setTitle( R.string.review_fail );
        }
        
        etContent.addTextChangedListener( new RejectTextWatcher( this ) );
        
        // The nine slots match the img1 to img9 fields that submitReject fills.
        mPhotosSnpl.setMaxItemCount( 9 );
        mPhotosSnpl.setEditable( true );
        mPhotosSnpl.setPlusEnable( true );
        mPhotosSnpl.setSortable( true );
        mPhotosSnpl.setDelegate( this );
        
        initVoice();
    }
    
    private void initVoice()
    {
        // The 60-second cap matches the 60000 ms VoiceCountdown.
        AudioRecordManager.getInstance( this ).setMaxVoiceDuration( 60 );
        // Recordings go to sstc/voice on external storage; the directory is created when absent,
        // and the mkdirs result is not checked.
        voiceFile = new File( Environment.getExternalStorageDirectory(), "sstc/voice" );
        if ( !voiceFile.exists() )
            voiceFile.mkdirs();
        AudioRecordManager.getInstance( this ).setAudioSavePath( voiceFile.getAbsolutePath() );
        
        AudioRecordManager.getInstance( mContext ).startRecord();
        AudioRecordManager.getInstance( mContext ).stopRecord();
        AudioRecordManager.getInstance( mContext ).destroyRecord();
        
        // Every gesture below acts only while recordState is 0, so once a note exists the button
        // no longer records. Down starts recording; up and cancel stop and free the recorder and
        // reset the timer text; move switches between will-cancel and continue depending on
        // whether the finger has left the button. Returning false leaves the button's own touch
        // handling in place.
        btnVoice.setOnTouchListener( ( v, event ) -> {
            switch ( event.getAction() )
            {
                
                case MotionEvent.ACTION_DOWN:
                    if ( recordState == 0 )
                    {
                        AudioRecordManager.getInstance( mContext ).startRecord();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if ( recordState == 0 )
                    {
                        tvTime.setText( "00:00" );
                        AudioRecordManager.getInstance( mContext ).stopRecord();
                        AudioRecordManager.getInstance( mContext ).destroyRecord();
                        if ( countdownTimer != null )
                            countdownTimer.cancel();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if ( recordState == 0 )
                    {
                        if ( isTouchOutside( v, event ) )
                        {
                            AudioRecordManager.getInstance( mContext ).willCancelRecord();
                        }
                        else
                        {
                            AudioRecordManager.getInstance( mContext ).continueRecord();
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if ( recordState == 0 )
                    {
                        tvTime.setText( "00:00" );
                        AudioRecordManager.getInstance( mContext ).stopRecord();
                        AudioRecordManager.getInstance( mContext ).destroyRecord();
                        if ( countdownTimer != null )
                            countdownTimer.cancel();
                    }
                    break;
            }
            
            return false;
        } );
        
        AudioRecordManager.getInstance( this ).setAudioRecordListener( new RecordPopupCallback( this ) );
    }
    
    //启动倒计时
    public void startTimer()
    {
        // Counts down 60 s with a tick each second, and onTick turns the remaining time into
        // elapsed seconds.
        countdownTimer = new VoiceCountdown( 60000, 1000 );
        countdownTimer.start();
    }
    
    //录音时长
    final void showCountdown( int second )
    {
        // Formats elapsed seconds as mm:ss: 5 gives "00:05", 42 gives "00:42" and 60 gives
        // "01:00".
        String time;
        if ( second < 10 )
            time = "00:0" + second;
        else if ( second == 60 )
            time = "01:00";
        else
            time = "00:" + second;
        tvTime.setText( time );
    }
    
    //判断触控区域 内外
    private boolean isTouchOutside( View v, MotionEvent event )
    {
        // A move counts as outside when it leaves the button to the left or right, or rises more
        // than 40 px above its top; sliding below the button stays inside. With the button at x
        // 100, width 200 and top 500, raw x 50 is outside, raw y 450 is outside because it is
        // under 460, and raw y 470 is inside.
        int viewHeight = 40;
        int[] location = new int[2];
        v.getLocationOnScreen( location );
        return event.getRawX() < location[0] || event.getRawX() > location[0] + v.getWidth()
                || event.getRawY() < location[1] - viewHeight;
        
    }
    
    //播放
    public void doPlay( View v )
    {
        // State 1 plays the note at audioPath, which must then be set; state 2 stops playback,
        // drops back to 1 and restores the button background; state 0 does nothing.
        if ( recordState == 1 )
        {
            Uri uri = Uri.fromFile( new File( audioPath ) );
            AudioPlayManager.getInstance().startPlay( CleanRejectActivity.this,
                    uri,
                    new RecordPlayerListener( this ) );
        }
        else if ( recordState == 2 )
        {
            AudioPlayManager.getInstance().stopPlay();
            recordState = 1;
            btnVoice.setBackgroundResource( R.drawable.selector_click_txt_big_yellow );
        }
    }
    
    public void doDel( View v )
    {
        // Shows a confirm dialog with the clean_record text and passes RecordClearCallback to
        // handle the answer.
        PopupDialogs.showConfirm( mContext, getResources().getString( R.string.clean_record ),
                new RecordClearCallback( this ) );
    }
    
    /**
     * An inner rather than static class, so its ticks can write to this activity's tvTime.
     */
    class VoiceCountdown
    extends CountDownTimer
    {
        
        public VoiceCountdown( long millisInFuture, long countDownInterval )
        {
            super( millisInFuture, countDownInterval );
        }
        
        @Override
        public void onFinish()
        {
            tvTime.setText( "00:00" );
        }
        
        @Override
        public void onTick( long millisUntilFinished )
        {
            // Turns remaining time into elapsed seconds: about 59999 ms left gives 60 - 59 - 1 =
            // 0, and 30500 ms left gives 60 - 30 - 1 = 29, shown as "00:29".
            showCountdown( 60 - ( int )( millisUntilFinished / 1000 ) - 1 );
        }
        
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Stops the timer and playback and detaches the record listener, so recorder events no
        // longer reach this destroyed activity.
        if ( countdownTimer != null )
            countdownTimer.cancel();
        AudioRecordManager.getInstance( this ).setAudioRecordListener( null );
        AudioPlayManager.getInstance().stopPlay();
    }
    
    @Override
    public void rightClicked()
    {
        // The right-hand action opens StockActivity.
        goActivity( StockActivity.class );
    }
    
    public void doCommit( View v )
    {
        content = etContent.getText().toString();
        // At least one of text, voice note or photo is required.
        if ( content.isEmpty() && audioPath == null && mPhotosSnpl.getItemCount() == 0 )
        {
            ToastUtil.showToast( mContext, R.string.review_prompt );
            return;
        }
        
        showLoading();
        
        // Photos taken away since an earlier attempt are not sent with this one.
        this.photoPaths = null;
        // With photos, each one is compressed and uploaded on its own, and this method neither
        // uploads the voice note nor submits; what follows is up to the compressor's listener.
        // Without photos but with audio, only the audio upload starts; with neither, the text is
        // submitted at once.
        if ( mPhotosSnpl.getItemCount() > 0 )
        {
            this.photoPaths = new ArrayList<>();
            for ( String currPath : mPhotosSnpl.getData() )
            {
                uploadPhoto( currPath );
            }
        }
        else if ( audioPath != null )
        {
            // Clears any URL from an earlier attempt before the new upload starts.
            audioUrl = null;
            uploadFile( new File( audioPath ), false );
        }
        else
            submitReject();
        
    }
    
    private void uploadPhoto( String currPath )
    {
        // Compresses at level 3 into the compressor's cache directory for this activity, with
        // RecordFileCallback as the listener for the result.
        ImageCompressor compressor = new ImageCompressor( ImageCompressor.getCacheDir( this ) );
        compressor.load( new File( currPath ) );
        compressor.setLevel( 3 );
        compressor.setListener( new RecordFileCallback( this ) );
        compressor.start();
    }
    
    final void uploadFile( File f, boolean ifPic )
    {
        List<File> files = new ArrayList<>();
        files.add( f );
        String fileName = ToastUtil.getFileName( f.getAbsolutePath() );
        String fileType = ToastUtil.getFileType( fileName );
        // Sends one file as a multipart POST with the token header, plus fileName and fileType
        // taken from its path. Tagging the request with this activity lets OkGo cancel it by tag.
        // ifPic is passed to the callback and is false for the voice note sent from doCommit.
        PostRequest request = ( PostRequest )OkGo.post( HotelApi.uploadMsgUrl );
        request.tag( this );
        request.headers( "token", KvKeys.tag );
        request.params( "fileName", fileName, new boolean[0] );
        request.params( "fileType", fileType, new boolean[0] );
        request.addFileParams( "file", files );
        request.execute( new CleanRejectUploadCallback( this, ifPic ) );
    }
    
    public void submitReject()
    {
        // Missing photos stay null: three uploaded paths fill img1 to img3 and leave img4 to img9
        // null, and a null photoPaths leaves all nine null.
        String img1 = null,
                img2 = null,
                img3 = null,
                img4 = null,
                img5 = null,
                img6 = null,
                img7 = null,
                img8 = null,
                img9 = null;
        if ( photoPaths != null )
        {
            if ( photoPaths.size() > 0 )
                img1 = photoPaths.get( 0 );
            if ( photoPaths.size() > 1 )
                img2 = photoPaths.get( 1 );
            if ( photoPaths.size() > 2 )
                img3 = photoPaths.get( 2 );
            if ( photoPaths.size() > 3 )
                img4 = photoPaths.get( 3 );
            if ( photoPaths.size() > 4 )
                img5 = photoPaths.get( 4 );
            if ( photoPaths.size() > 5 )
                img6 = photoPaths.get( 5 );
            if ( photoPaths.size() > 6 )
                img7 = photoPaths.get( 6 );
            if ( photoPaths.size() > 7 )
                img8 = photoPaths.get( 7 );
            if ( photoPaths.size() > 8 )
                img9 = photoPaths.get( 8 );
        }
        
        if ( type.equals( "10" ) )
        {
            showLoading();
            HotelApi api = ApiClient.getApi();
            Call<BaseResult> call;
            CommitMaintenFailParams params;
            // The maintenance and cleaning parameter classes take the same values in different
            // orders (hotel id before group id here and after it below, with content placed
            // differently), so each argument list must stay matched to its own constructor.
            params = new CommitMaintenFailParams(
                    flowId,
                    taskId,
                    businessId,
                    KvKeys.keySuffix,
                    PrefStore.getUserInfo( mContext ).defaultHotelId,
                    ToastUtil.getGroupId( mContext),
                    false,
                    content,
                    img1,
                    img2,
                    img3,
                    img4,
                    img5,
                    img6,
                    img7,
                    img8,
                    img9,
                    audioUrl,
                    rejectLevel );
            call = api.submitEngCheck( params );
            call.enqueue( new CleanRejectSubmitCallback( this ) );
            addCall( call );
        }
        else
        {
            // Only the cleaning path records the review_clean_room event.
            ToastUtil.trackEvent( mContext, "review_clean_room" );
            Call<BaseResult> call = ApiClient.getApi().submitCleanCheck( new CommitCleanFailParams(
                    flowId,
                    taskId,
                    businessId,
                    content,
                    false,
                    KvKeys.keySuffix,
                    ToastUtil.getGroupId( mContext),
                    PrefStore.getUserInfo( mContext ).defaultHotelId,
                    img1,
                    img2,
                    img3,
                    img4,
                    img5,
                    img6,
                    img7,
                    img8,
                    img9,
                    audioUrl,
                    rejectLevel ));
            call.enqueue( new CleanRejectSaveCallback( this ) );
            addCall( call );
        }
    }
    
    @Override
    public void onClickAddNinePhotoItem( BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                         ArrayList<String> arrayList )
    {
        openCamera();
    }
    
    @Override
    public void onClickDeleteNinePhotoItem( BGASortableNinePhotoLayout sortableNinePhotoLayout, View view,
                                            int position, String s, ArrayList<String> arrayList )
    {
        // Removes the tapped photo from the grid, which also lowers the count that openCamera uses
        // to work out free slots.
        mPhotosSnpl.removeItem( position );
    }
    
    @Override
    public void onClickNinePhotoItem( BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                      String s, ArrayList<String> arrayList )
    {
        // Previews the current photos under request code 2, and onActivityResult replaces the grid
        // with what the preview returns.
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder( mContext )
                .maxChooseCount( mPhotosSnpl.getMaxItemCount() )
                .selectedPhotos( arrayList )
                .previewPhotos( arrayList )
                .isFromTakePhoto( false )
                .build();
        startActivityForResult( photoPickerPreviewIntent, 2 );
    }
    
    @Override
    public void onNinePhotoItemExchanged( BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition,
                                          int toPosition, ArrayList<String> arrayList )
    {
    }
    
    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );
        // Code 1 appends picker results only on RESULT_OK; code 2 replaces the grid with the
        // preview's selection whatever the result code.
        if ( resultCode == RESULT_OK && requestCode == 1 )
        {
            ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos( data );
            mPhotosSnpl.addMoreData( photos );
        }
        else if ( requestCode == 2 )
        {
            ArrayList<String> photos = BGAPhotoPickerPreviewActivity.getSelectedPhotos( data );
            mPhotosSnpl.setData( photos );
        }
    }
    
    private void openCamera()
    {
        File takePhotoDir = new File( Environment.getExternalStorageDirectory(), "sstc/photo" );
        
        // Offers only the free slots: with 9 allowed and 4 present, the picker lets the user
        // choose 5. Camera shots are saved under sstc/photo.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder( mContext )
                .maxChooseCount( mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount() )
                .cameraFileDir( takePhotoDir )
                .pauseOnScroll( false )
                .build();
        startActivityForResult( photoPickerIntent, 1 );
        
    }
    
}
