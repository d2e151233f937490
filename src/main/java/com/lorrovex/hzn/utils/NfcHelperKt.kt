package com.lorrovex.hzn.utils
