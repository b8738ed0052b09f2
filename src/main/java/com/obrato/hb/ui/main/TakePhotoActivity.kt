/*
 * Runs a back-camera capture screen. After a usage dialog and the system camera permission,
 * CameraX shows a live preview sized to the view, and the shutter takes one JPEG that is decoded,
 * turned upright by its EXIF rotation and stretched to the preview's size. The shown photo becomes
 * capturedBitmap and state moves to PHOTO_CAPTURED. From there the same button encodes the photo
 * as Base64 JPEG, hands it to DataModel and opens SearchResultActivity, while back returns to the
 * preview. The single-thread cameraExecutor runs capture callbacks, encoding and bitmap recycling
 * in the order they are submitted, so a recycle queued after an encoding waits for it; view
 * changes and capturedBitmap writes happen on the main thread.
 */
package com.obrato.hb.ui.main

import app.ui2.ViewUtils.setThrottledClick

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.util.Size
import android.widget.Toast

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.exifinterface.media.ExifInterface

import com.google.common.util.concurrent.ListenableFuture
import com.obrato.hb.R
import com.obrato.hb.databinding.LayoutTakePhotoBinding
import com.obrato.hb.ui.home.SearchResultActivity
import com.obrato.hb.ui.widget.PermissionUsageDialog
import com.solroto.base.binding.BindingActivity

import model.DataModel

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TakePhotoActivity : BindingActivity<LayoutTakePhotoBinding>(), PermissionUsageDialog.OnResultListener {

    /**
     * Single worker thread that runs the capture callbacks, the Base64 encoding and the recycles
     * in submission order.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Assigned in bindCameraUseCases before the shutter is enabled, so takePhoto is reachable only
     * once it is set.
     */
    private lateinit var imageCapture: ImageCapture
    private var camera: Camera? = null

    /**
     * Written and read on the main thread; processCapturedImage compares against it by identity to
     * detect a photo discarded while it was being encoded.
     */
    private var capturedBitmap: Bitmap? = null  // 存储拍摄的图片
    /**
     * Matched in onRequestPermissionsResult so that only this screen's camera request is handled
     * there.
     */
    private val permissionRequestCode = 1001  // 权限请求码

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NoticeDialog().showDialog(supportFragmentManager)
        // 初始化相机执行器
        cameraExecutor = Executors.newSingleThreadExecutor()

        // 初始化UI状态：默认显示预览，隐藏拍摄图片
        binding.imgIv.isVisible = false
        binding.loading.root.isVisible = false
        binding.takePhotoBtn.isEnabled = false  // 初始禁用，等相机初始化后启用

        // 检查相机权限
        if (hasCameraPermission()) {
            // 已有权限：在布局完成后再初始化相机
            binding.previewView.post {
                // bindCameraUseCases reads the view's width and height as the target resolution,
                // and before the first layout pass both are 0.
                startCameraPreview()
            }
        } else {
            // 先说明相机权限的用途，用户同意后再向系统申请
            PermissionUsageDialog.showDialog(
                supportFragmentManager,
                getString(R.string.camera_usage_title), getString(R.string.camera_usage_desc)
            )
        }

        // 拍照按钮点击事件
        binding.takePhotoBtn.setOnClickListener {
            // One button serves two steps: it shoots in PREVIEW and submits in PHOTO_CAPTURED, and
            // the icon swap in showCapturedImage and resetToPreview shows which step is active.
            when (state) {
                CaptureState.PREVIEW -> {
                    // 预览状态：点击拍摄
                    takePhoto()
                }

                CaptureState.PHOTO_CAPTURED -> {
                    // 已拍摄状态：点击继续识别
                    processCapturedBitmap()
                }
            }
        }
        // Back first steps from a captured photo to the live preview; the screen closes only from
        // the preview.
        binding.back.setThrottledClick {
            when (state) {
                CaptureState.PHOTO_CAPTURED -> {
                    // 已拍摄状态：点击返回预览
                    resetToPreview()
                }

                CaptureState.PREVIEW -> {
                    // 预览状态：点击关闭页面
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放图片资源: queued behind any encoding still running, and not searched once the screen is gone
        capturedBitmap?.let { cameraExecutor.execute { it.recycle() } }
        capturedBitmap = null
        // shutdown still runs tasks already queued, so the recycle above and any pending encoding
        // finish, while new submissions are refused.
        cameraExecutor.shutdown()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // grantResults can come back empty when the request is interrupted, and that case is
            // treated like a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限获取后，在布局完成后再初始化相机
                binding.previewView.post {
                    startCameraPreview()
                }
            } else {
                leaveWithoutCamera()
            }
        }
    }

    /** The usage dialog's answer: OK goes on to the system request, Cancel leaves as a denial does. */
    override fun onResult(result: Boolean) {
        if (result) requestCameraPermission() else leaveWithoutCamera()
    }

    /**
     * Shared exit for a refused usage dialog and a denied system request: a short toast, then the
     * screen closes.
     */
    private fun leaveWithoutCamera() {
        Toast.makeText(this, "需要相机权限才能拍照", Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * 启动相机预览
     */
    private fun startCameraPreview() {
        // The listener runs on the main thread once the provider future completes, so the get() in
        // bindCameraUseCases returns at once and may touch views.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            { bindCameraUseCases(cameraProviderFuture) },
            ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * 绑定相机用例（预览+拍照）
     */
    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        val cameraProvider = cameraProviderFuture.get()

        // 读取PreviewView尺寸
        val previewWidth = binding.previewView.width
        val previewHeight = binding.previewView.height
        // Preview and capture both ask for the view's size; CameraX picks a nearby supported size,
        // so the photo can still differ and is rescaled in onImageSaved.
        Log.d("CameraPreview", "PreviewView尺寸: $previewWidth x $previewHeight")

        // 创建预览用例
        val preview = Preview.Builder()
            .setTargetResolution(Size(previewWidth, previewHeight))  // 强制使用PreviewView尺寸
            .build()
            .also {
                it.setSurfaceProvider(binding.previewView.surfaceProvider)
            }

        // 配置拍照参数（输出尺寸与预览一致）
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .setTargetResolution(Size(previewWidth, previewHeight))  // 照片尺寸=预览尺寸
            .build()

        // 选择后置摄像头
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        // 绑定用例到生命周期
        try {
            // Clears use cases from any earlier binding so only this preview and capture pair
            // stays attached.
            cameraProvider.unbindAll()
            // Binding to this activity opens and closes the camera with the activity's lifecycle.
            camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture
            )

            // 设置scaleType为FILL_START，预览内容从顶部对齐
            binding.previewView.scaleType = PreviewView.ScaleType.FILL_START

            // 相机初始化成功，启用拍照按钮
            binding.takePhotoBtn.isEnabled = true
        } catch (e: Exception) {
            Log.e("TakePhotoError", "启动预览失败：${e.message}", e)
            Toast.makeText(this, "相机初始化失败，请重试", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 拍摄照片并缩放至预览尺寸
     */
    private fun takePhoto() {
        // 1. 创建存储Bitmap的输出流
        val outputStream = ByteArrayOutputStream()
        // The capture is written as JPEG into the in-memory stream that onImageSaved reads back,
        // so no file is created.
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(outputStream)
            .setMetadata(ImageCapture.Metadata().apply {
                isReversedHorizontal = false  // 关闭水平镜像
            })
            .build()

        // 显示加载动画
        binding.loading.root.isVisible = true

        // 2. 拍摄照片
        imageCapture.takePicture(
            outputFileOptions,
            cameraExecutor,
            object : ImageCapture.OnImageSavedCallback {
                // Both callbacks run on cameraExecutor, so every view change is posted to the main
                // thread.
                override fun onError(exception: ImageCaptureException) {
                    runOnUiThread {
                        showCaptureError(exception)
                    }
                    Log.e("TakePhotoError", "拍照错误：", exception)
                }

                // Runs on cameraExecutor, which keeps the decode, rotate and scale steps off the
                // main thread.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    try {
                        // 3. 将输出流转换为Bitmap
                        val bitmapBytes = outputStream.toByteArray()
                        // A null decode makes the lines below throw and fall into the catch. The
                        // scale ignores aspect ratio, e.g. a 1080x1440 photo is stretched into a
                        // 1080x2000 view.
                        val decodedBitmap = BitmapFactory.decodeByteArray(
                            bitmapBytes, 0, bitmapBytes.size
                        )
                        // A camera that writes the rotation as an EXIF flag leaves the pixels sideways: turn them upright
                        val degrees = ExifInterface(ByteArrayInputStream(bitmapBytes)).rotationDegrees.toFloat()
                        // With 90 degrees a 1440x1080 image becomes 1080x1440; with 0 the matrix
                        // is the identity and createBitmap can return the decoded bitmap itself,
                        // hence the identity check below.
                        val originalBitmap = Bitmap.createBitmap(
                            decodedBitmap, 0, 0, decodedBitmap.width, decodedBitmap.height,
                            Matrix().apply { postRotate(degrees) }, true
                        )
                        if (originalBitmap !== decodedBitmap) decodedBitmap.recycle()

                        // 4. 强制缩放至预览View的尺寸，确保与预览完全一致
                        val scaledBitmap = Bitmap.createScaledBitmap(
                            originalBitmap,
                            binding.previewView.width,  // 目标宽度=预览View宽度
                            binding.previewView.height, // 目标高度=预览View高度
                            true  // 开启过滤，保证缩放后画质
                        )

                        // 5. 释放原始Bitmap，避免内存泄漏 (unless the photo had the view's size and is itself the one shown)
                        if (scaledBitmap !== originalBitmap) originalBitmap.recycle()

                        // 6. 在UI线程显示拍摄图片
                        runOnUiThread {
                            // capturedBitmap and state are set inside this main-thread call, not
                            // on the worker thread.
                            showCapturedImage(scaledBitmap)
                        }
                    } catch (e: Exception) {
                        // The loading overlay is hidden and state stays PREVIEW, so the shutter
                        // simply retakes.
                        Log.e("TakePhotoError", "处理图片失败：", e)
                        runOnUiThread {
                            showProcessingError()
                        }
                    }
                }
            }
        )
    }

    /**
     * 显示拍摄的图片（隐藏预览，显示图片）
     */
    private fun showCapturedImage(scaledBitmap: Bitmap) {
        // Runs on the main thread; state, visibility, button icon and capturedBitmap change
        // together, so the next shutter tap reaches processCapturedBitmap.
        binding.loading.root.isVisible = false

        // 更新状态为已拍摄
        state = CaptureState.PHOTO_CAPTURED

        // 隐藏预览控件，显示拍摄图片（不占用预览位置）
        binding.previewView.isVisible = false
        binding.imgIv.isVisible = true
        binding.imgIv.setImageBitmap(scaledBitmap)
        binding.lineCl.isVisible = false
        binding.takePhotoBtn.setImageResource(R.mipmap.ic_continue)
        // 存储图片用于后续识别
        capturedBitmap = scaledBitmap

        // 提示用户已拍摄成功
        Toast.makeText(this, "拍照成功，点击按钮继续", Toast.LENGTH_SHORT).show()
    }

    /**
     * 处理图片（继续操作）
     */
    private fun processCapturedBitmap() {
        // The current bitmap is captured into the task, and the encoding is queued on
        // cameraExecutor so a recycle queued later by resetToPreview or onDestroy runs only after
        // it.
        capturedBitmap?.let { bitmap ->
            // 显示加载动画
            binding.loading.root.isVisible = true

            cameraExecutor.execute {
                processCapturedImage(bitmap)
            }
        } ?: run {
            // Reached when state is PHOTO_CAPTURED but no bitmap is held; the state is left
            // unchanged.
            Toast.makeText(this, "未获取到照片，请重试", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 将图片转为Base64保存后跳转搜索结果页
     */
    private fun processCapturedImage(bitmap: Bitmap) {
        // 将Bitmap转换为Base64
        val base64String = encodeBitmapToBase64(bitmap)

        // The result is applied on the main thread, where capturedBitmap is written, so the
        // identity check sees its latest value.
        runOnUiThread {
            // A photo discarded meanwhile (back, or the screen closed) is neither saved nor searched
            if (bitmap !== capturedBitmap) return@runOnUiThread
            // 保存Base64字符串
            DataModel.saveImage(base64String)
            // The image is handed to DataModel before SearchResultActivity starts.
            openSearchResult()
        }
    }

    /**
     * finish after startActivity removes this screen from the back stack; onDestroy then queues
     * the recycle of the already encoded bitmap.
     */
    private fun openSearchResult() {
        binding.loading.root.isVisible = false
        startActivity(Intent(this, SearchResultActivity::class.java).apply {
            putExtra("type", "img")
        })
        finish()
    }

    /**
     * Bitmap转Base64 String
     */
    private fun encodeBitmapToBase64(bitmap: Bitmap): String {
        // JPEG at quality 80, then Base64 with no line breaks; Base64 adds a third, so 300,000
        // JPEG bytes become 400,000 characters.
        val outputStream = ByteArrayOutputStream()
        // 将Bitmap压缩为JPEG格式并写入输出流
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
        // 将输出流转换为字节数组
        val bytes = outputStream.toByteArray()
        // 转换为Base64 String
        return Base64.encodeToString(bytes, Base64.NO_WRAP) // NO_WRAP: 不添加换行符，避免影响Base64解析
    }

    /**
     * 显示拍照错误
     */
    private fun showCaptureError(exception: ImageCaptureException) {
        // state stays PREVIEW, so the shutter can retry at once.
        binding.loading.root.isVisible = false
        Toast.makeText(this, "拍照失败：${exception.message}", Toast.LENGTH_SHORT).show()
    }

    /**
     * 显示处理错误
     */
    private fun showProcessingError() {
        // Used when decoding, rotating or scaling throws; like a capture error, it leaves the
        // screen in PREVIEW.
        binding.loading.root.isVisible = false
        Toast.makeText(this, "图片处理失败，请重试", Toast.LENGTH_SHORT).show()
    }

    /**
     * 检查相机权限
     */
    private fun hasCameraPermission(): Boolean {
        // Checked only in onCreate; a grant arriving later is handled in
        // onRequestPermissionsResult.
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermission() {
        // Called only after the usage dialog's OK; the answer arrives in
        // onRequestPermissionsResult tagged with permissionRequestCode.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            permissionRequestCode
        )
    }

    /**
     * 恢复为预览状态
     */
    private fun resetToPreview() {
        // Undoes showCapturedImage on the main thread; the camera binding was never released, so
        // the live preview shows again without rebinding.
        state = CaptureState.PREVIEW
        // 显示预览控件，隐藏拍摄图片
        binding.imgIv.isVisible = false
        binding.previewView.isVisible = true
        binding.lineCl.isVisible = true
        binding.takePhotoBtn.setImageResource(R.mipmap.ic_shutter)
        binding.loading.root.isVisible = false  // an encoding still running is dropped
        // 释放图片资源, on the executor so that an encoding still queued there finishes first
        capturedBitmap?.let { cameraExecutor.execute { it.recycle() } }
        // Nulling keeps processCapturedBitmap and onDestroy from touching the released bitmap, and a
        // queued encoding from saving and searching it.
        capturedBitmap = null
        // 清除已保存的图片数据
        DataModel.clearImage()
    }

    /**
     * Set to PHOTO_CAPTURED only in showCapturedImage and back to PREVIEW only in resetToPreview,
     * both on the main thread.
     */
    var state = CaptureState.PREVIEW

    /**
     * With just these two values, the when blocks in onCreate cover every case without an else
     * branch.
     */
    enum class CaptureState {
        PREVIEW,      // 预览状态
        PHOTO_CAPTURED // 已拍摄状态
    }
}
