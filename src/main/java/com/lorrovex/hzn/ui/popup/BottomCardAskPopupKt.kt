package com.lorrovex.hzn.ui.popup
