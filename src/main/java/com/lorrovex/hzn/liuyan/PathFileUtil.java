/*
 * Provides folders on external storage for the chat's media files: a root folder with video, voice
 * and pic subfolders beneath it. GetInstanse lazily creates one shared instance and makes sure the
 * root folder exists on every call. Each getter builds its subfolder path from the root and
 * creates the folder if it is absent. deletepath removes the plain files from the video and voice
 * folders.
 */
package com.lorrovex.hzn.liuyan;

import android.os.Environment;

import java.io.File;

public class PathFileUtil {
    static PathFileUtil fileUtil;
    /**
     * Ends in a slash so a subfolder name can be appended directly, giving <storage>/示例通话/video
     * for getvideopath.
     */
    static String filepath= Environment.getExternalStorageDirectory()+"/示例通话/";
    static String videopath="video";//视频路径
    static String voicepath="voice";//语音路径
    static String picpath="pic";//图片路径
    /**
     * Checks and creates the root folder on every call, not only on first creation. The mkdirs
     * result is ignored, so the instance is returned even if the folder could not be made.
     */
    public static PathFileUtil GetInstanse(){
          if (fileUtil==null){
                fileUtil=new PathFileUtil();
          }
          File file=new File(filepath);
          if (!file.exists()){
                file.mkdirs();
          }
          return fileUtil;
    }
    public File getvideopath(){
          File file=new File(filepath+videopath);
          if (!file.exists()){
                file.mkdirs();
          }
          return file;
    }
    public File getvoicepath(){
         File file=new File(filepath+voicepath);
         if (!file.exists()){
             file.mkdirs();
         }
         return file;
    }
    public File getpicpath(){
         File file=new File(filepath+picpath);
         if (!file.exists()){
                file.mkdirs();
         }
         return file;
    }
    /**
     * Removes only the plain files directly inside video and voice. Subfolders and the pic folder
     * are left untouched.
     */
    public void deletepath(){//删除音频视频文件
        File file_video=new File(filepath+videopath);
        if (file_video.exists()){
              if (file_video.isDirectory()){
                    File[] files=file_video.listFiles();
                    for (File file1:files){
                          if (file1.isFile()){
                                file1.delete();
                          }
                    }
              }
        }
        File file_voice=new File(filepath+voicepath);
        if (file_voice.exists()){
            if (file_voice.isDirectory()){
                File[] files=file_voice.listFiles();
                for (File file1:files){
                    if (file1.isFile()){
                        file1.delete();
                    }
                }
            }
        }
    }
}
