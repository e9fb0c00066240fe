/*
 * Declares the database type that provides the dictation record DAO.
 */
package com.cytavex.vocaphone.data;

import unnamed.DictationRecordDao;
import unnamed.TaskScheduler;

public abstract class VocaPhoneDatabase extends TaskScheduler {

    public abstract DictationRecordDao dictationRecordDao();
}
