/*
 * Hands a destination download to the shared background executor as a DestinationDownloadTask2,
 * passing the destination id, the index as group id and five strings captured at construction. The
 * work itself runs in that executor task; this AsyncTask only queues it, and onPostExecute does
 * nothing beyond the base class.
 */
package app.destination.task;

import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;

import app.destination.download.DataSyncManager;
import app.destination.download.DestinationDownloadTask2;

import executor.ThreadPools;

public final class FileDownloadTask extends AsyncTask<Void, Void, Boolean> {
    public final DataSyncManager repository;
    public final int destId;
    public int index;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;

    /**
     * A null executor or an exception from execute means nothing is queued and the caller is not
     * told.
     */
    public final void startDownload(int groupId, int destinationid, String firstTextbasicurl, String secondTextbasicaccesskey, String thirdTextbasicpolicy, String fourthTextbasicsignature, String fifthTextbasic) {
        try {
            ThreadPoolExecutor executor = ThreadPools.backgroundExecutor;
            if (executor != null) {
                executor.execute(new DestinationDownloadTask2(repository, destinationid, groupId, firstTextbasicurl, secondTextbasicaccesskey, thirdTextbasicpolicy, fourthTextbasicsignature, fifthTextbasic));
            }
        } catch (Exception e) {
        }
    }

    @Override
        public Boolean doInBackground(Void... params) {

            boolean result;
            try {
                // The result is false whether queueing succeeds or throws, so it carries no
                // outcome.
                startDownload(index, destId, firstText, secondText, thirdText, fourthText, fifthText);
                result = false;
            } catch (Exception e) {
                result = false;
            }


            return result;

        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
        }

        /**
         * The five strings are stored in order and passed to startDownload by position, so their
         * order must match the DestinationDownloadTask2 constructor.
         */
        public FileDownloadTask(Context context, int destId, int index, DataSyncManager repository, String firstText, String secondText, String thirdText, String fourthText, String fifthText) {
            this.destId = destId;
            this.index = index;
            this.repository = repository;
            this.firstText = firstText;
            this.secondText = secondText;
            this.thirdText = thirdText;
            this.fourthText = fourthText;
            this.fifthText = fifthText;
            new ReentrantLock();
        }

    }
