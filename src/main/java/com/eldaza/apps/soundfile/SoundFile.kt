package com.eldaza.apps.soundfile

import android.media.MediaCodec
import android.media.MediaCodecList
import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.ShortBuffer
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt

/**
 * A sound decoded to 16-bit PCM by the platform's MediaExtractor and MediaCodec, cut into frames of
 * [samplesPerFrame] samples, each with a gain for the waveform. A span of frames is written back as
 * MP3 where the platform has an MP3 encoder, else as WAV.
 */
class SoundFile private constructor(file: File) {

    /** Told the decoded fraction (0..1) now and then; returning false stops decoding there. */
    fun interface ProgressListener {
        fun reportProgress(fractionComplete: Double): Boolean
    }

    /**
     * For example, "song.mp3" gives "MP3".
     */
    val fileType: String = file.extension.uppercase()
    var sampleRate = 0
        private set
    var channels = 0
        private set
    var bitrate = 0
        private set
    /** Interleaved samples of all channels. */
    lateinit var samples: ShortBuffer
        private set
    /** Samples per channel. */
    var numSamples = 0
        private set
    val samplesPerFrame = 1024
    var numFrames = 0
        private set
    lateinit var frameGains: IntArray
        private set

    private fun decode(file: File, listener: ProgressListener) {
        val extractor = MediaExtractor()
        extractor.setDataSource(file.path)
        // The first audio track is decoded and any others are ignored.
        val track = (0 until extractor.trackCount).firstOrNull {
            extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
        } ?: throw IOException("No audio track in $file")
        val format = extractor.getTrackFormat(track)
        sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
        channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        extractor.selectTrack(track)
        val codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
        codec.configure(format, null, null, 0)
        codec.start()
        val pcm = ByteArrayOutputStream()
        var read = 0L
        pump(codec, pcm) { input ->
            val size = extractor.readSampleData(input, 0)
            // Progress is the compressed bytes read over the file size, with the size floored at 1
            // for an empty file. A false from the listener ends input like end of stream, so what
            // has already been decoded is kept.
            if (size < 0 || !listener.reportProgress(read.toDouble() / file.length().coerceAtLeast(1))) -1
            else size.also { read += it; extractor.advance() }
        }
        // pump has already stopped and released the codec by this point.
        extractor.release()

        samples = ByteBuffer.wrap(pcm.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        // For example, 88200 stereo shorts give 44100 samples per channel.
        numSamples = samples.capacity() / channels
        // Rounded up: 2049 samples make 3 frames, and the last holds one sample.
        numFrames = (numSamples + samplesPerFrame - 1) / samplesPerFrame
        // Kilobits per second from file size and duration. A 480000-byte, 30 s file at 44100 Hz
        // gives 128. The sum runs in Long because file.length() is Long.
        bitrate = if (numSamples == 0) 0 else (file.length() * 8 * sampleRate / numSamples / 1000).toInt()
        // A frame's gain is the square root of its loudest sample, averaged over the channels.
        frameGains = IntArray(numFrames) { frame ->
            var loudest = 0
            // The last frame may be shorter than samplesPerFrame.
            for (i in frame * samplesPerFrame until min((frame + 1) * samplesPerFrame, numSamples)) {
                var sum = 0
                for (c in 0 until channels) sum += abs(samples.get(i * channels + c).toInt())
                // Integer average of absolute values. Stereo 30000 and -10000 give 20000.
                loudest = maxOf(loudest, sum / channels)
            }
            // The square root compresses the range: 10000 gives 100 and 100 gives 10.
            sqrt(loudest.toDouble()).toInt()
        }
    }

    /** Samples of frames startFrame until startFrame + numFrames, faded in and out where asked. */
    private fun span(startFrame: Int, numFrames: Int, fadeIn: Boolean, fadeOut: Boolean): ShortArray {
        // Samples are interleaved. Frame 2 in stereo starts at 2 * 1024 * 2 = 4096.
        val from = startFrame * samplesPerFrame * channels
        // Clamped to numSamples, so a span reaching past the end is cut short.
        val until = min((startFrame + numFrames) * samplesPerFrame, numSamples) * channels
        // A start beyond the sound gives an empty array.
        val out = ShortArray((until - from).coerceAtLeast(0)) { samples.get(from + it) }
        // Each fade is one second long, or the whole span if that is shorter.
        val fade = min(sampleRate, out.size / channels)
        // Factor i / fade is computed in Int. 32767 * 44100 is about 1.45e9, which fits.
        for (i in 0 until fade) for (c in 0 until channels) {
            if (fadeIn) out[i * channels + c] = (out[i * channels + c] * i / fade).toShort()
            // j counts back from the last sample, so the last sample gets factor 0. In a span
            // under two seconds with both fades, the fades overlap and multiply.
            val j = out.size - (i + 1) * channels + c
            if (fadeOut) out[j] = (out[j] * i / fade).toShort()
        }
        return out
    }

    /** Encodes the span with the platform's MP3 encoder; throws where there is none. */
    fun writeMp3(outputFile: File, startFrame: Int, numFrames: Int, fadeIn: Boolean = false, fadeOut: Boolean = false) {
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_MPEG, sampleRate, channels)
        // 128 kbps.
        format.setInteger(MediaFormat.KEY_BIT_RATE, 128_000)
        // With no encoder this throws before the output file is opened.
        val name = MediaCodecList(MediaCodecList.REGULAR_CODECS).findEncoderForFormat(format)
            ?: throw IOException("No MP3 encoder")
        val pcm = span(startFrame, numFrames, fadeIn, fadeOut)
        // Two bytes per sample, little-endian.
        val bytes = ByteBuffer.allocate(pcm.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        // A view over bytes, so bytes' own position stays 0 and all of the PCM is left to read.
        bytes.asShortBuffer().put(pcm)
        val codec = MediaCodec.createByCodecName(name)
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        codec.start()
        // The file is closed even if pump throws.
        outputFile.outputStream().use { out ->
            pump(codec, out) { input ->
                if (!bytes.hasRemaining()) -1
                else min(input.remaining(), bytes.remaining()).also { size ->
                    input.put(bytes.array(), bytes.position(), size)
                    // Copying from the backing array does not move the position, so it is moved by
                    // hand.
                    bytes.position(bytes.position() + size)
                }
            }
        }
    }

    /**
     * Runs a started [codec] to the end of its stream, then stops and releases it: [fill] puts the
     * next input into a buffer and gives its size, or -1 at the end; each output goes to [out].
     */
    private fun pump(codec: MediaCodec, out: OutputStream, fill: (ByteBuffer) -> Int) {
        val info = MediaCodec.BufferInfo()
        var inputDone = false
        while (true) {
            if (!inputDone) {
                // Waits up to 10 ms. With no free buffer the loop just tries again.
                val index = codec.dequeueInputBuffer(10_000)
                if (index >= 0) {
                    val size = fill(codec.getInputBuffer(index)!!)
                    // After end of stream no more input is asked for. The final buffer is queued
                    // empty with the flag.
                    inputDone = size < 0
                    codec.queueInputBuffer(index, 0, size.coerceAtLeast(0), 0, if (inputDone) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0)
                }
            }
            // Negative results, such as a timeout or a format change, are skipped. The loop ends
            // only on an output flagged end of stream.
            val index = codec.dequeueOutputBuffer(info, 10_000)
            if (index >= 0) {
                val bytes = ByteArray(info.size)
                codec.getOutputBuffer(index)!!.get(bytes)
                out.write(bytes)
                codec.releaseOutputBuffer(index, false)
                if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
            }
        }
        codec.stop()
        codec.release()
    }

    /** Writes the span as a 16-bit PCM WAV file. */
    fun writeWav(outputFile: File, startFrame: Int, numFrames: Int, fadeIn: Boolean = false, fadeOut: Boolean = false) {
        val pcm = span(startFrame, numFrames, fadeIn, fadeOut)
        // 44 header bytes plus 2 bytes per sample.
        val wav = ByteBuffer.allocate(44 + pcm.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size is 36 + data bytes, which is the file length less 8.
        wav.put("RIFF".toByteArray()).putInt(36 + pcm.size * 2).put("WAVEfmt ".toByteArray())
        // fmt chunk of 16 bytes, format 1 (PCM), channel count, sample rate.
        wav.putInt(16).putShort(1).putShort(channels.toShort()).putInt(sampleRate)
        // Byte rate, block align, bits per sample. 44100 Hz stereo gives 176400 bytes/s and blocks
        // of 4 bytes.
        wav.putInt(sampleRate * channels * 2).putShort((channels * 2).toShort()).putShort(16)
        wav.put("data".toByteArray()).putInt(pcm.size * 2)
        // The view starts at position 44, right after the header.
        wav.asShortBuffer().put(pcm)
        outputFile.writeBytes(wav.array())
    }

    companion object {
        private val extensions = listOf("mp3", "wav", "m4a", "aac", "ogg", "3gp", "amr")

        /** Decodes the file at [path]; null where its extension is no sound's. */
        fun load(path: String?, listener: ProgressListener): SoundFile? {
            // A null path gives null.
            val file = File(path ?: return null)
            // The extension check ignores case. An unlisted extension gives null, not an
            // exception.
            if (file.extension.lowercase() !in extensions) return null
            // A listed extension for a missing file throws instead of returning null.
            if (!file.exists()) throw IOException("$file does not exist")
            // Decoding failures propagate out of load.
            return SoundFile(file).apply { decode(file, listener) }
        }
    }
}
