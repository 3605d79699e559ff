/*
 * Wraps a file for upload and works out its name, MIME type and bytes lazily, caching each value
 * after the first call.
 */
package com.dalnono.base.service.restapi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileContent
{
	private File file;
	private String fileName;
	private String mimeType;
	private byte[] bytes;
	
	public FileContent(File file)
	{
		this.file = file;
	}
	
	public final String getFileName()
	{
		// Returns null while the file is null or missing; once cached, the name is kept even if
		// the file is later deleted.
		if(fileName == null && file != null && file.exists())
		{
			fileName = file.getName();
		}
		return fileName;
	}
	
	public final String getMimeType()
	{
		if(mimeType == null)
		{
			String fileName = file.getName();
			// With no dot, lastIndexOf gives -1, so the whole name becomes the extension. For
			// "photo.JPG" it is "JPG", which the checks below match regardless of case.
			String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
			
			if ("jpeg".equalsIgnoreCase(extension)
					|| "jpg".equalsIgnoreCase(extension)) 
			{
				mimeType = "image/jpeg";
			} 
			else if ("GIF".equalsIgnoreCase(extension)) 
			{
				mimeType = "image/gif";
			} 
			else if ("PNG".equalsIgnoreCase(extension)) 
			{
				mimeType = "image/png";
			} 
			else if ("BMP".equalsIgnoreCase(extension)) 
			{
				mimeType = "image/bmp";
			} 
			else 
			{
				mimeType = "application/octet-stream";
			}
		}
		return mimeType;
	}
	
	public final byte[] getBytes() throws IOException
	{
		if(bytes == null && file != null && file.exists())
		{
			InputStream is = null;
			ByteArrayOutputStream baos = null;
			try 
			{
				is = new FileInputStream(file);
				baos = new ByteArrayOutputStream();

				// Copies one byte at a time until read returns -1 at end of file.
				for (int ch = is.read(); ch != -1; ch = is.read()) 
				{
					baos.write(ch);
				}
				
				bytes = baos.toByteArray();
			} 
			finally 
			{
				if (baos != null) 
				{
					baos.close();
				}
				if (is != null) 
				{
					is.close();
				}
			}
		}
		
		return bytes;
	}
}
